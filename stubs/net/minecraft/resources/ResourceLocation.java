// Stand-in for Minecraft.
package net.minecraft.resources;

/**
 * Stores the string unvalidated.
 */
public class ResourceLocation {
   private final String location;

   public ResourceLocation(String location) {
      this.location = location;
   }

   public String toString() {
      return location;
   }
}
