// Stand-in for Forge; the stand-in host reads key codes itself.
package net.minecraftforge.client;

import net.minecraft.client.KeyMapping;

public class ClientRegistry {
   public static void registerKeyBinding(KeyMapping key) {
   }
}
