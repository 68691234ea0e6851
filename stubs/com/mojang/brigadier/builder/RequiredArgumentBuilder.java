// Stand-in for brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;

/**
 * Drops the given name and type.
 */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
   public static <S> RequiredArgumentBuilder<S, String> argument(String name, StringArgumentType type) {
      return new RequiredArgumentBuilder<>();
   }

   protected RequiredArgumentBuilder<S, T> getThis() {
      return this;
   }
}
