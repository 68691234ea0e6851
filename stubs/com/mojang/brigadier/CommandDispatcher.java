// Stand-in for brigadier; the rest of the line after the literal is its greedy argument.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

/**
 * Follows only the first child and throws IllegalArgumentException where brigadier throws
 * CommandSyntaxException.
 */
public class CommandDispatcher<S> {
   private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

   public void register(LiteralArgumentBuilder<S> command) {
      literals.put(command.getLiteral(), command);
   }

   public int execute(String input, S source) {
      String[] words = input.split(" ", 2);
      ArgumentBuilder<S, ?> node = literals.get(words[0]);
      if(node != null && words.length > 1 && node.getRequirement().test(source)) {
         node = node.getArguments().isEmpty() ? null : node.getArguments().get(0);
      }
      if(node == null || node.getCommand() == null || !node.getRequirement().test(source)) {
         throw new IllegalArgumentException("Unknown or incomplete command: " + input);
      }
      return node.getCommand().run(new CommandContext<>(source, input));
   }
}
