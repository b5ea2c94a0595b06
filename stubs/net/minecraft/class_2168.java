// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 player) {

    public class_3222 method_9207() throws CommandSyntaxException {
        // Minecraft throws a translatable error instead.
        if (player == null) throw new CommandSyntaxException("A player is required");
        return player;
    }
}
