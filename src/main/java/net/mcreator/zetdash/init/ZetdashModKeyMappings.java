/*
 * Binds a dash key on the client. When that key is pressed, the code picks a direction from which
 * of three other key mappings is held, sends the choice to the server as a DashKeybMessage and
 * runs the same action locally at once. The mapping is registered during client setup on the mod
 * bus, while the nested listener receives key input on the game event bus.
 */
package net.mcreator.zetdash.init;

import net.mcreator.zetdash.ZetdashMod;
import net.mcreator.zetdash.network.DashKeybMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD,
   value = {Dist.CLIENT}
)
public class ZetdashModKeyMappings {

   // Shared with the listener below, which compares each raw key event against the key currently
   // bound here, so a rebinding in the controls screen takes effect.
   public static final KeyMapping DASH_KEYB = new KeyMapping("key.zetdash.dash_keyb", 82, "key.categories.movement");


   @SubscribeEvent
   public static void registerKeyBindings(FMLClientSetupEvent event) {
      ClientRegistry.registerKeyBinding(DASH_KEYB);
   }

   @Mod.EventBusSubscriber({Dist.CLIENT})
   public static class KeyEventListener {

      @SubscribeEvent
      public static void onKeyInput(InputEvent.KeyInputEvent event) {
         if(Minecraft.m_91087_().f_91080_ == null) {
            // Action 1 is GLFW's press action, so key repeats and releases do not start another
            // dash.
            if(event.getKey() == ZetdashModKeyMappings.DASH_KEYB.getKey().m_84873_() && event.getAction() == 1) {
               // The held-key checks run in order and the first match wins, giving direction 1
               // (BACK), 2 (LEFT) or 3 (RIGHT), and 0 (forward) when none is held; if two are
               // held, the earlier check decides.
               if(Minecraft.m_91087_().f_91066_.f_92087_.m_90857_()) {
                  // Calling pressAction locally as well as sending the message applies the dash on
                  // the client straight away, while the server runs its own copy when the message
                  // arrives.
                  ZetdashMod.PACKET_HANDLER.sendToServer(new DashKeybMessage(0, 0, 1));
                  DashKeybMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0, 1);
               } else if(Minecraft.m_91087_().f_91066_.f_92086_.m_90857_()) {
                  ZetdashMod.PACKET_HANDLER.sendToServer(new DashKeybMessage(0, 0, 2));
                  DashKeybMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0, 2);
               } else if(Minecraft.m_91087_().f_91066_.f_92088_.m_90857_()) {
                  ZetdashMod.PACKET_HANDLER.sendToServer(new DashKeybMessage(0, 0, 3));
                  DashKeybMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0, 3);
               } else {
                  ZetdashMod.PACKET_HANDLER.sendToServer(new DashKeybMessage(0, 0, 0));
                  DashKeybMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0, 0);
               }
            }

         }
      }
   }
}
