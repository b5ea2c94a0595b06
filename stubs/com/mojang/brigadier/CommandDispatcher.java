// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommandDispatcher<S> {

    private final Map<String, Command<S>> commands = new ConcurrentHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { commands.put(command.literal(), command.command()); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Command<S> unknown = context -> { throw new CommandSyntaxException("Unknown command: " + input); };
        // Matches the input string whole, without Brigadier's parsing of arguments.
        return commands.getOrDefault(input, unknown).run(new CommandContext<>(source));
    }
}
