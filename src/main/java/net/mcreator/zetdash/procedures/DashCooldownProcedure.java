/*
 * At the end of each world tick, this counts down every player's dashTimer by a recharge rate
 * taken from the world's map variables and keeps canDash in step with the timer. The timer is
 * reduced by rechargeRateGround or rechargeRateAir, depending on one check on the entity, and each
 * change is written back and synced through the capability. canDash is false while the timer is
 * above zero and becomes true once it is zero or below; ZetDashProcedure starts this countdown by
 * setting the timer to 100.
 */
package net.mcreator.zetdash.procedures;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.zetdash.network.ZetdashModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DashCooldownProcedure {

   @SubscribeEvent
   public static void onWorldTick(TickEvent.WorldTickEvent event) {
      // WorldTickEvent fires at START and END for each level, so filtering on END runs the
      // countdown once per tick per level.
      if(event.phase == TickEvent.Phase.END) {
         execute(event, event.world);
      }

   }

   public static void execute(LevelAccessor world) {
      execute(null, world);
   }

   private static void execute(@Nullable Event event, LevelAccessor world) {
      List<? extends Player> _players = new ArrayList<>(world.m_6907_());
      for(Entity entityiterator : _players) {
         if(entityiterator instanceof Player) {
            // With a rate of 5, a timer of 100 needs 20 ticks to leave this branch.
            if(entityiterator.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 0.0D) {
               // Recharge at a different rate on the ground than in the air
               if(entityiterator.m_20096_()) {
                  double _setval = entityiterator.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer - ZetdashModVariables.MapVariables.get(world).rechargeRateGround;
                  entityiterator.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.dashTimer = _setval;
                     capability.syncPlayerVariables(entityiterator);
                  });
               } else {
                  double _setval = entityiterator.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer - ZetdashModVariables.MapVariables.get(world).rechargeRateAir;
                  entityiterator.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                     capability.dashTimer = _setval;
                     capability.syncPlayerVariables(entityiterator);
                  });
               }

               // canDash is set false even when this tick's subtraction has just taken the timer
               // to zero or below; it turns true on the next tick, when the else branch runs. The
               // timer can end slightly negative (3 minus a rate of 5 leaves -2), which still
               // counts as recharged.
               boolean _setval = false;
               entityiterator.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.canDash = _setval;
                  capability.syncPlayerVariables(entityiterator);
               });
            } else {
               boolean _setval = true;
               entityiterator.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
                  capability.canDash = _setval;
                  capability.syncPlayerVariables(entityiterator);
               });
            }
         }
      }
   }
}
