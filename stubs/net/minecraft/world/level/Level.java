// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
   public final List<Player> players = new ArrayList<>();
   private final boolean clientSide;

   public Level(boolean clientSide) {
      this.clientSide = clientSide;
   }

   public boolean m_5776_() {
      return clientSide;
   }

   public List<Player> m_6907_() {
      return players;
   }

   /**
    * Only prints; unlike Minecraft, the player to exclude, volume and pitch are ignored.
    */
   public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
      System.out.println(this + " sound " + sound + " at " + pos + " for all");
   }

   public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
      System.out.println(this + " sound " + sound + " at " + new BlockPos(x, y, z) + " here");
   }

   public String toString() {
      return clientSide ? "client" : "server";
   }
}
