/*
 * Performs a dash when the entity's canDash flag is set. It replaces the entity's motion with a
 * push of 1.125 times the f_82479_ and f_82481_ parts of entity.m_20154_() in the two horizontal
 * Vec3 slots, with a fixed 0.25 in the vertical slot. It then plays a sweep sound, spawns
 * particles on the server and starts the cooldown. The direction word decides how those two parts
 * are swapped and negated, and any word other than BACK, LEFT or RIGHT, including the empty
 * string, dashes forward. A null entity or null word does nothing.
 */
package net.mcreator.zetdash.procedures;

import net.mcreator.zetdash.network.ZetdashModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ZetDashProcedure {

   public static void execute(LevelAccessor world, Entity entity, String dashDir) {
      if(entity != null && dashDir != null) {
         if(entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZetdashModVariables.PlayerVariables()).canDash) {
            // With f_82479_ = 0.6 and f_82481_ = 0.8, forward gives (0.675, 0.25, 0.9), BACK gives
            // (-0.675, 0.25, -0.9), LEFT gives (0.9, 0.25, -0.675) and RIGHT gives (-0.9, 0.25,
            // 0.675). LEFT and RIGHT swap the two parts and negate one of them, which yields a
            // push at right angles to forward.
            if(dashDir.equals("BACK")) {
               entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * -1.125D, 0.25D, entity.m_20154_().f_82481_ * -1.125D));
            } else if(dashDir.equals("LEFT")) {
               entity.m_20256_(new Vec3(entity.m_20154_().f_82481_ * 1.125D, 0.25D, entity.m_20154_().f_82479_ * -1.125D));
            } else if(dashDir.equals("RIGHT")) {
               entity.m_20256_(new Vec3(entity.m_20154_().f_82481_ * -1.125D, 0.25D, entity.m_20154_().f_82479_ * 1.125D));
            } else {
               entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.125D, 0.25D, entity.m_20154_().f_82481_ * 1.125D));
            }

            if(entity instanceof Player) {
               Player _player = (Player)entity;
               _player.m_36399_(0.3F);
            }

            if(world instanceof Level) {
               Level _level = (Level)world;
               // Both branches play the same sweep sound at volume 0.4 and pitch 1.0 through
               // different Level calls, selected by _level.m_5776_(). The first takes a BlockPos
               // and a null player, the second takes raw coordinates.
               if(!_level.m_5776_()) {
                  _level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.4F, 1.0F);
               } else {
                  _level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 0.4F, 1.0F, false);
               }
            }

            // Particles are only sent when the world is a ServerLevel.
            if(world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               _level.m_8767_(ParticleTypes.f_123759_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 12, 1.0D, 1.0D, 1.0D, 1.0D);
            }

            // Both cooldown writes go through ifPresent, so an entity without the capability
            // dashes without starting a cooldown. The timer value of 100 is what
            // DashCooldownProcedure counts down and what the meter divides into ten marks.
            double _setval = 100.0D;
            entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.dashTimer = _setval;
               capability.syncPlayerVariables(entity);
            });
            boolean _setval1 = false;
            entity.getCapability(ZetdashModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.canDash = _setval1;
               capability.syncPlayerVariables(entity);
            });
         }

      }
   }
}
