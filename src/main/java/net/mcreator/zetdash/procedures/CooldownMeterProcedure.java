/*
 * Builds the cooldown bar text from the player's dashTimer and reports whether the bar should be
 * shown. It writes the static ZetdashModVariables.dashMeter, which the overlay reads right after
 * this call, and returns the same negated canDash value as CanDashProcedure. A null entity returns
 * false and leaves dashMeter unchanged.
 */
package net.mcreator.zetdash.procedures;

import net.mcreator.zetdash.network.ZetdashModVariables;
import net.minecraft.world.entity.Entity;

public class CooldownMeterProcedure {

   public static boolean execute(Entity entity) {
      if(entity == null) {
         return false;
      } else {
         // Each nested test raises the threshold by 10, so the bar gains one mark for every 10
         // units the timer falls. For example, 100 (the value a dash sets) gives one mark, 55
         // gives five (above 50 but not above 60), 15 gives nine, 5 gives ten, and 0 or less gives
         // an empty string. The bar therefore grows as the cooldown runs down. Every test reads
         // the capability again, and with no capability each test sees a new PlayerVariables.
         if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 0.0D) {
            if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 10.0D) {
               if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 20.0D) {
                  if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 30.0D) {
                     if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 40.0D) {
                        if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 50.0D) {
                           if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 60.0D) {
                              if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 70.0D) {
                                 if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 80.0D) {
                                    if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).dashTimer > 90.0D) {
                                       ZetdashModVariables.dashMeter = "|";
                                    } else {
                                       ZetdashModVariables.dashMeter = "||";
                                    }
                                 } else {
                                    ZetdashModVariables.dashMeter = "|||";
                                 }
                              } else {
                                 ZetdashModVariables.dashMeter = "||||";
                              }
                           } else {
                              ZetdashModVariables.dashMeter = "|||||";
                           }
                        } else {
                           ZetdashModVariables.dashMeter = "||||||";
                        }
                     } else {
                        ZetdashModVariables.dashMeter = "|||||||";
                     }
                  } else {
                     ZetdashModVariables.dashMeter = "||||||||";
                  }
               } else {
                  ZetdashModVariables.dashMeter = "|||||||||";
               }
            } else {
               ZetdashModVariables.dashMeter = "||||||||||";
            }
         } else {
            ZetdashModVariables.dashMeter = "";
         }

         // The meter string is updated even when this returns false, so whether the overlay draws
         // depends only on canDash, not on the timer.
         return !entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).canDash;
      }
   }
}
