// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * Its data storage starts empty, never read from disk.
 */
public class ServerLevel extends Level {
   private final DimensionDataStorage dataStorage = new DimensionDataStorage();

   public ServerLevel() {
      super(false);
   }

   public DimensionDataStorage m_8895_() {
      return dataStorage;
   }

   public int m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
      System.out.println(this + " particles " + particle + " x" + count + " at " + x + " " + y + " " + z);
      return count;
   }
}
