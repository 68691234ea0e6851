// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
   public enum Phase { START, END }

   /**
    * Carries no logical side, unlike Forge's, which tells client ticks from server ticks.
    */
   public static class WorldTickEvent extends TickEvent {
      public final Phase phase;
      public final Level world;

      public WorldTickEvent(Phase phase, Level world) {
         this.phase = phase;
         this.world = world;
      }
   }
}
