/*
 * Draws the dash cooldown meter string just below the centre of the window while the local player
 * cannot dash. CooldownMeterProcedure refreshes the shared ZetdashModVariables.dashMeter string
 * and also decides whether to draw, so it has to run before that string is read on each frame.
 */
package net.mcreator.zetdash.client.gui;

import net.mcreator.zetdash.network.ZetdashModVariables;
import net.mcreator.zetdash.procedures.CooldownMeterProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class CooldownOverlayOverlay {

   @SubscribeEvent(
      priority = EventPriority.HIGH
   )
   public static void eventHandler(RenderGameOverlayEvent.Pre event) {
      // Only the ALL element type is handled, so the meter is drawn once per frame instead of once
      // for every overlay element.
      if(event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
         int w = event.getWindow().m_85445_();
         int h = event.getWindow().m_85446_();
         int posX = w / 2;
         int posY = h / 2;
         Player entity = Minecraft.m_91087_().f_91074_;
         // A null player makes the procedure return false, so nothing is drawn before a player
         // exists.
         if(CooldownMeterProcedure.execute(entity)) {
            // The same text is drawn twice with different colour values, the first one pixel right
            // and down of the second, so the later draw sits on top of the earlier one.
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "" + ZetdashModVariables.dashMeter, posX - 7, posY + 20, -12829636);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "" + ZetdashModVariables.dashMeter, posX - 8, posY + 19, -1);
         }
      }
   }
}
