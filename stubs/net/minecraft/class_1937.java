// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.MinecraftServer;

public class class_1937 {

    public boolean field_9236;
    public volatile long time;
    final Set<List<Integer>> loadedChunks = ConcurrentHashMap.newKeySet();
    private final MinecraftServer server;

    public class_1937(MinecraftServer server) {
        this.server = server;
        for (int i = 0; i < 441; i++) loadedChunks.add(List.of(i / 21 - 10, i % 21 - 10));
    }

    public long method_8510() { return time; }
    public MinecraftServer method_8503() { return server; }
    public boolean method_8393(int x, int z) { return loadedChunks.contains(List.of(x, z)); }
    /**
     * Loads nothing, unlike Minecraft's getChunk, which loads or generates the chunk.
     */
    public class_2818 method_8497(int x, int z) { return new class_2818(this, x, z); }
}
