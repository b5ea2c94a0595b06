// Stand-in for a Fabric dedicated server, and the example: args are the player's commands or ticks of 50 ms.
package net.minecraft.server;

import com.fenmevio.nyfsrtp.ModComponents;
import com.fenmevio.nyfsrtp.NyfsRTP;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class MinecraftServer {

    public final class_1937 world = new class_1937(this);
    public final class_3222 player = new class_3222(world);
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private volatile int ticks;

    public MinecraftServer() {
        // Runs the mod initializers and command callbacks on construction, which Fabric Loader
        // does rather than the server itself.
        new ModComponents().registerEntityComponentFactories(new EntityComponentFactoryRegistry());
        new NyfsRTP().onInitialize();
        CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, true));
    }

    public int method_3780() { return ticks; }

    public void tick() {
        // Only advances counters and runs the player hook, with no worlds or networking.
        ticks++;
        world.time++;
        player.tick(new CallbackInfo("tick", true));
    }

    public void execute(String command) throws CommandSyntaxException { dispatcher.execute(command, new class_2168(this, player)); }

    public static void main(String[] args) throws InterruptedException {
        MinecraftServer server = new MinecraftServer();
        for (String arg : args) {
            boolean ticks = arg.matches("\\d+");
            for (int i = ticks ? Integer.parseInt(arg) : 1; i > 0; i--) {
                server.tick();
                if (ticks) Thread.sleep(50);
            }
            try {
                if (!ticks) server.execute(arg);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
