/*
 * Registers a "zetdash" command that needs permission level 4 and takes an optional greedy string
 * of arguments, then passes the words after the command name to ZDConfigCommandExecutedProcedure.
 * The bare form and the form with arguments both run execute, which builds its parameter map by
 * splitting the raw input rather than reading the parsed argument.
 */
package net.mcreator.zetdash.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;

import net.mcreator.zetdash.procedures.ZDConfigCommandExecutedProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ZDConfigCommand {

   @SubscribeEvent
   public static void registerCommand(RegisterCommandsEvent event) {
      event.getDispatcher().register(Commands.m_82127_("zetdash").requires((s) -> {
         return s.m_6761_(4);
      }).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(ZDConfigCommand::execute)).executes(ZDConfigCommand::execute));
   }

   private static int execute(CommandContext<CommandSourceStack> ctx) {
      ServerLevel world = ctx.getSource().m_81372_();
      double x = ctx.getSource().m_81371_().m_7096_();
      double y = ctx.getSource().m_81371_().m_7098_();
      double z = ctx.getSource().m_81371_().m_7094_();
      Object o = ctx.getSource().m_81373_();
      // When the source gives a null entity, a fake player for the level is used instead, so the
      // cast and the procedure still get an entity.
      if(o == null) {
         o = FakePlayerFactory.getMinecraft(world);
      }

      Entity entity = (Entity)o;
      HashMap<String, String> cmdparams = new HashMap<>();
      // The counter starts at -1 so the first word, the command name, is skipped: "zetdash speed
      // 3" yields {"0":"speed","1":"3"}. It is a one-element array because the lambda cannot
      // reassign a local variable.
      final int[] index = new int[]{-1};
      Arrays.stream(ctx.getInput().split("\\s+")).forEach((param) -> {
         if(index[0] >= 0) {
            cmdparams.put(Integer.toString(index[0]), param);
         }

         index[0]++;
      });
      ZDConfigCommandExecutedProcedure.execute(world, entity, cmdparams);
      return 0;
   }
}
