/*
 * Handles one random-teleport request from a command context. It compares the caller's stored use
 * time with the configured cooldown, then tries up to 10000 random targets around the starting
 * position. Offsets come from NyfsRTP.CONFIG. A success writes the current server tick into the
 * RTPCooldown component, which starts the next cooldown. Both branches end by sending an empty
 * packet on the drugs_off channel to the caller.
 */
package com.fenmevio.nyfsrtp;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1923;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

public class TPThread implements Runnable {


    private final CommandContext<class_2168> ctx;

    public TPThread(CommandContext<class_2168> ctx) {
        this.ctx = ctx;
    }


    @Override
    public void run() {
        class_3222 user = null;
        try {
            // A CommandSyntaxException is rethrown unchecked because run() cannot declare it.
            user = ctx.getSource().method_9207();
        } catch (CommandSyntaxException e) {
            throw new RuntimeException(e);
        }
        double startX = user.method_23317();
        double startY = user.method_23318();
        double startZ = user.method_23321();
        boolean success = false;

        RTPCooldown component = ModComponents.COOLDOWN.get(user);
        int useTime = component.getUseTime();
        int serverTicks = ctx.getSource().method_9211().method_3780();
        // Zero means no use has been recorded yet. Example: a stored 1000 with a 1200-tick
        // cooldown allows a run only once the tick passes 2200.
        if (useTime == 0 || useTime + NyfsRTP.CONFIG.cooldownInTicks < serverTicks) {
            user.method_7353(new class_2588("message.nyfsrtp.search"), true);

            int attempts = 0;

            while (attempts < 10000) {
                // nextInt(min, max) draws from min to max-1. Subtracting 0.5 and then picking a
                // random sign turns a draw of 300 into 299.5 or -299.5.
                double xOffset = user.method_6051().nextInt(NyfsRTP.CONFIG.min_horizontal_distance, NyfsRTP.CONFIG.max_horizontal_distance) - 0.5D;
                double zOffset = user.method_6051().nextInt(NyfsRTP.CONFIG.min_horizontal_distance, NyfsRTP.CONFIG.max_horizontal_distance) - 0.5D;
                xOffset = user.method_6051().nextBoolean() ? xOffset : -xOffset;
                zOffset = user.method_6051().nextBoolean() ? zOffset : -zOffset;
                double targetX = startX + xOffset;
                // The vertical offset runs from 0 to max_y_offset-1, so it only adds to startY
                // before being passed with the configured height limits.
                double targetY = class_3532.method_15350(startY + user.method_6051().nextInt(NyfsRTP.CONFIG.max_y_offset), NyfsRTP.CONFIG.min_y_height, NyfsRTP.CONFIG.max_y_height);
                double targetZ = startZ + zOffset;

                if (user.method_5765()) {
                    user.method_5848();
                }
                class_1923 pos = new class_1923(new class_2338(targetX, targetY, targetZ));
                boolean chunkLoaded = user.field_6002.method_8393(pos.field_9181, pos.field_9180);
                // Temporarily mark the target chunk as loaded so the teleport can be attempted there
                if (NyfsRTP.CONFIG.forceLoadChunks && !chunkLoaded) {
                    user.field_6002.method_8497(pos.field_9181, pos.field_9180).method_12226(true);
                }
                if (user.method_6082(targetX, targetY, targetZ, false)) {
                    user.method_7353(new class_2588("message.nyfsrtp.success"), true);
                    success = true;
                    // Only a success stamps the cooldown, so failed searches leave useTime
                    // unchanged.
                    component.setUseTime(serverTicks);
                    break;
                }
                // Clears the force flag after a failed try. On success the break skips this line,
                // so that chunk keeps the flag.
                if (NyfsRTP.CONFIG.forceLoadChunks && !chunkLoaded) {
                    user.field_6002.method_8497(pos.field_9181, pos.field_9180).method_12226(false);
                }

                attempts++;
            }
            if (!success)
                user.method_7353(new class_2588("message.nyfsrtp.fail"), true);
        } else {
            // Remaining ticks divided by 20 give seconds. With a stored 1000, a 1200 cooldown and
            // tick 1500, this reports 35.
            user.method_7353(new class_2588("message.nyfsrtp.cooldown", ((useTime + NyfsRTP.CONFIG.cooldownInTicks) - user.method_5682().method_3780()) / 20), true);
        }
        try {
            ServerPlayNetworking.send(ctx.getSource().method_9207(), new class_2960("drugs_off"), PacketByteBufs.empty());
        } catch (CommandSyntaxException e) {
            throw new RuntimeException(e);
        }
    }
}
