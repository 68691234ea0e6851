// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T extends Entity> extends Event {
   private final T object;

   public AttachCapabilitiesEvent(T object) {
      this.object = object;
   }

   public T getObject() {
      return object;
   }

   public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
      // Ignores key and replaces any earlier provider, unlike Forge, which keeps all.
      object.capabilities = provider;
   }
}
