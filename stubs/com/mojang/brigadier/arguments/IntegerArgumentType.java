// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Function;

public final class IntegerArgumentType {

    public static Function<String, Integer> integer(int min, int max) {
        return word -> {
            // Non-numeric words throw NumberFormatException here, not CommandSyntaxException as in
            // Brigadier.
            int value = Integer.parseInt(word);
            if (value < min || value > max) {
                throw new CommandSyntaxException("Integer must be from " + min + " to " + max + ", found " + value);
            }
            return value;
        };
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }
}
