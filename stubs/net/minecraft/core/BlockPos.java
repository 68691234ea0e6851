// Stand-in for Minecraft.
package net.minecraft.core;

/**
 * toString prints the coordinates space-separated.
 */
public class BlockPos {
   private final String position;

   public BlockPos(double x, double y, double z) {
      this.position = (int)Math.floor(x) + " " + (int)Math.floor(y) + " " + (int)Math.floor(z);
   }

   public String toString() {
      return position;
   }
}
