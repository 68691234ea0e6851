/*
 * Looks up the level's MapVariables and updates the field named by parameter 0 with the number in
 * parameter 1. It then marks the data dirty and tells a player the result.
 */
package net.mcreator.zetdash.procedures;

import java.util.HashMap;

import net.mcreator.zetdash.network.ZetdashModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs /zetdash: "ground <number>" or "air <number>" sets that rate of the level; else usage.
 */
public class ZDConfigCommandExecutedProcedure {

   public static void execute(LevelAccessor world, Entity entity, HashMap<String, String> cmdparams) {
      // A null entity or map does nothing, not even the usage message.
      if(entity != null && cmdparams != null) {
         ZetdashModVariables.MapVariables rates = ZetdashModVariables.MapVariables.get(world);
         String rate = cmdparams.getOrDefault("0", "");
         // NaN marks a bad number; the text "NaN" also parses to NaN and is rejected, while "10"
         // sets 10.0.
         double value = Double.NaN;
         try {
            value = Double.parseDouble(cmdparams.getOrDefault("1", ""));
         } catch (NumberFormatException e) {
            // Not a number: value stays NaN.
         }

         // Built before any change, so it shows the old rates; success replaces it.
         String message = "Usage: /zetdash ground|air <number>. Rates: ground " + rates.rechargeRateGround + ", air " + rates.rechargeRateAir;
         if((rate.equals("ground") || rate.equals("air")) && !Double.isNaN(value)) {
            if(rate.equals("ground")) {
               rates.rechargeRateGround = value;
            } else {
               rates.rechargeRateAir = value;
            }
            rates.m_77762_();
            message = rate + " recharge rate set to " + value;
         }

         if(entity instanceof Player) {
            Player _player = (Player)entity;
            _player.m_5661_(new TextComponent(message), false);
         }
      }
   }
}
