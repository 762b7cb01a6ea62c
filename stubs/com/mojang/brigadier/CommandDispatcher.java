// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommandDispatcher<S> {

    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        ArgumentBuilder<S> node = walk(input + " ", context);
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node.command.applyAsInt(context);
    }

    /**
     * Returns a plain list, unlike Brigadier's future of Suggestions.
     */
    public List<String> complete(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        List<String> result = new ArrayList<>();
        for (ArgumentBuilder<S> child : walk(input, context).children) {
            child.suggestions.apply(context, new SuggestionsBuilder(result));
        }
        result.removeIf(text -> !text.startsWith(input.substring(input.lastIndexOf(' ') + 1)));
        return result;
    }

    private ArgumentBuilder<S> walk(String input, CommandContext<S> context) {
        ArgumentBuilder<S> node = root;
        String[] words = input.split(" ", -1);
        for (String word : List.of(words).subList(0, words.length - 1)) {
            // Takes the first child that passes its requirement and is either an argument or a
            // matching literal, with no backtracking, whereas Brigadier tries every matching
            // branch.
            node = node.children.stream()
                .filter(child -> child.requirement.test(context.getSource()) && (child.type != null || child.name.equals(word)))
                .findFirst()
                .orElseThrow(() -> new CommandSyntaxException("Unknown command at " + word));
            if (node.type != null) {
                context.arguments().put(node.name, node.type.apply(word));
            }
        }
        return node;
    }
}
