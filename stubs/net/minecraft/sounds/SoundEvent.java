// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
   private final ResourceLocation location;

   public SoundEvent(ResourceLocation location) {
      this.location = location;
   }

   public String toString() {
      return location.toString();
   }
}
