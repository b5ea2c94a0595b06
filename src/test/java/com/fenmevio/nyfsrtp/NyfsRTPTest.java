/*
 * Runs the mod in-process through MinecraftServer. It checks /rtp by the strings the player
 * records and checks the pending teleport by tick counts. Each test starts from a deleted config,
 * a reset CONFIG and a server ticked once.
 */
package com.fenmevio.nyfsrtp;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class NyfsRTPTest {

    private static final Path FILE = Path.of("config", "nyfsrtp.json");
    private static final String SUCCESS = "message.nyfsrtp.success", PACKET = "packet drugs_off";
    private MinecraftServer server;
    private class_3222 player;

    @Before
    public void load() throws Exception {
        Files.deleteIfExists(FILE);
        // onInitialize writes CONFIG out when the file is missing, and the static outlives each
        // test, so it is reset first.
        NyfsRTP.CONFIG = new NyfsRTPConfig();
        server = new MinecraftServer();
        player = server.player;
        // This tick sets the count to 1, which is the use time the first test expects.
        server.tick();
    }

    private List<String> rtp() throws Exception {
        int before = player.received.size();
        server.execute("rtp");
        // TPThread runs on its own thread, so this polls every 10 ms, for about 30 s at most,
        // until a packet line appears past the old size.
        for (int i = 0; player.received.lastIndexOf(PACKET) < before; i++) {
            assertTrue(i < 3000);
            Thread.sleep(10);
        }
        return player.received.subList(before, player.received.size());
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    private boolean playerChunkLoaded() {
        return server.world.method_8393((int) Math.floor(player.method_23317()) >> 4, (int) Math.floor(player.method_23321()) >> 4);
    }

    @Test
    public void rtpTeleportsThenWaitsOutTheCooldown() throws Exception {
        assertEquals(List.of("message.nyfsrtp.search", SUCCESS, PACKET), rtp());
        double x = player.method_23317(), y = player.method_23318();
        assertTrue(x != 0 && Math.abs(x) <= 5000 && y >= 0 && y <= 256);
        assertEquals(1, ModComponents.COOLDOWN.get(player).getUseTime());
        tick(100);
        // The use time was 1 and the server is now at 101, so 1100 of the 1200 cooldown ticks
        // remain, which is 55 at 20 ticks a second.
        assertEquals(List.of("message.nyfsrtp.cooldown [55]", PACKET), rtp());
        assertEquals(x, player.method_23317(), 0);
        // 1101 more ticks reach 1202, which is 1201 after the use time and so past the 1200-tick
        // cooldown.
        tick(1101);
        assertEquals(SUCCESS, rtp().get(1));
    }

    @Test
    public void rtpWithNothingInReachFailsWithoutCooldown() throws Exception {
        // Any point 4000 or more blocks away lies outside the loaded chunks, which span blocks
        // -160 to 175 on each axis, so method_6082 refuses it.
        NyfsRTP.CONFIG.min_horizontal_distance = 4000;
        // A non-null vehicle makes method_5765 true, so the last assertion shows the player was
        // dismounted even though no target was found.
        player.vehicle = new Object();
        assertEquals(List.of("message.nyfsrtp.search", "message.nyfsrtp.fail", PACKET), rtp());
        assertEquals(0, player.method_23317(), 0);
        assertEquals(0, ModComponents.COOLDOWN.get(player).getUseTime());
        assertFalse(player.method_5765());
    }

    @Test
    public void forceLoadChunksKeepsTheTargetChunkLoaded() throws Exception {
        NyfsRTP.CONFIG.min_horizontal_distance = 4000;
        NyfsRTP.CONFIG.forceLoadChunks = true;
        assertEquals(SUCCESS, rtp().get(1));
        assertTrue(playerChunkLoaded());
    }

    @Test
    public void pendingTeleportIsTriedEvery40Ticks() {
        RTPCooldown component = ModComponents.COOLDOWN.get(player);
        component.setTP(true);
        NyfsRTP.CONFIG.min_horizontal_distance = 4000;
        // Load ticked once, so 38 more reach tick 39 with nothing sent. Tick 40 brings the first
        // try, and tick 80 the next, which succeeds and records 80.
        tick(38);
        assertTrue(player.received.isEmpty());
        tick(1);
        assertTrue(player.received.get(0).startsWith("Failed to TP to ") && component.isTP());
        NyfsRTP.CONFIG.forceLoadChunks = true;
        tick(40);
        assertEquals(List.of(SUCCESS, PACKET), player.received.subList(1, player.received.size()));
        assertFalse(component.isTP() || playerChunkLoaded());
        assertEquals(80, component.getUseTime());
    }

    @Test
    public void cooldownIsKeptThroughNbtAndCopy() {
        RTPCooldown old = new RTPCooldown(player), loaded = new RTPCooldown(player), copy = new RTPCooldown(player);
        old.setUseTime(123);
        class_2487 tag = new class_2487();
        old.writeToNbt(tag);
        loaded.readFromNbt(tag);
        copy.copyFrom(old);
        assertEquals(List.of(123, 123), List.of(loaded.getUseTime(), copy.getUseTime()));
    }

    @Test
    public void settingsAreWrittenWhenMissingAndReadBack() throws Exception {
        assertTrue(Files.readString(FILE).contains("\"cooldownInTicks\": 1200"));
        Files.writeString(FILE, "{\"min_horizontal_distance\": 4000}");
        new MinecraftServer();
        assertEquals(List.of(4000, 5000), List.of(NyfsRTP.CONFIG.min_horizontal_distance, NyfsRTP.CONFIG.max_horizontal_distance));
    }
}
