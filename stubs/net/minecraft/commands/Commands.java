// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

/**
 * Accepts only StringArgumentType arguments.
 */
public class Commands {
   public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
      return LiteralArgumentBuilder.literal(name);
   }

   public static RequiredArgumentBuilder<CommandSourceStack, String> m_82129_(String name, StringArgumentType type) {
      return RequiredArgumentBuilder.argument(name, type);
   }
}
