/*
 * Loads settings from config/nyfsrtp.json when the mod starts, and writes the defaults there when
 * no file exists. It then registers /rtp, whose handler passes the command context to a TPThread
 * on a new thread. CONFIG is static and mutable, so whichever load ran last is what all readers
 * see.
 */
package com.fenmevio.nyfsrtp;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_2168;

public class NyfsRTP implements ModInitializer {

    public static NyfsRTPConfig CONFIG = new NyfsRTPConfig();

    @Override
    public void onInitialize() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Path path = Path.of("config", "nyfsrtp.json");
        try {
            if (Files.exists(path)) {
                // Keys missing from the JSON keep NyfsRTPConfig's defaults, as the test that reads
                // back 5000 shows.
                CONFIG = gson.fromJson(Files.readString(path), NyfsRTPConfig.class);
            } else {
                Files.createDirectories(path.getParent());
                Files.writeString(path, gson.toJson(CONFIG));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> dispatcher.register(
                LiteralArgumentBuilder.<class_2168>literal("rtp").executes(ctx -> {
                    new Thread(new TPThread(ctx)).start();
                    return 1;
                })));
    }
}
