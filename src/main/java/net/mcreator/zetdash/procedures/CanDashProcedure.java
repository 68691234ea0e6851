/*
 * Returns true while the entity's canDash flag is false and false for a null entity, reading a new
 * PlayerVariables when the capability is absent.
 */
package net.mcreator.zetdash.procedures;

import net.mcreator.zetdash.network.ZetdashModVariables;
import net.minecraft.world.entity.Entity;

public class CanDashProcedure {

   public static boolean execute(Entity entity) {
      if(entity == null) {
         return false;
      } else {
         return !entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).canDash;
      }
   }
}
