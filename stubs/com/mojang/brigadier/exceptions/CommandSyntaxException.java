// Stand-in for Brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;

/**
 * Unchecked here; Brigadier's is checked.
 */
public class CommandSyntaxException extends RuntimeException {

    public CommandSyntaxException(String message) {
        super(message);
    }
}
