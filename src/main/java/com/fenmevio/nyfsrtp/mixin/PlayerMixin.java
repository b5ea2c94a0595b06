/*
 * Runs at the start of each class_1657 tick and performs a pending random teleport for players
 * whose RTPCooldown component is flagged. On every 40th tick value, while field_9236 is false, the
 * target is offset from the player within the configured horizontal and vertical bounds. The
 * target chunk can be force-loaded around the attempt. On success the use time is recorded, the
 * flag is cleared and an empty "drugs_off" packet is sent; on failure the flag stays set, so a
 * later qualifying tick retries.
 */
package com.fenmevio.nyfsrtp.mixin;

import com.fenmevio.nyfsrtp.ModComponents;
import com.fenmevio.nyfsrtp.NyfsRTP;
import com.fenmevio.nyfsrtp.RTPCooldown;

import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1309 {
    protected PlayerMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(at = @At("HEAD"), method = "tick")
    public void tick(CallbackInfo info) {
        if (!field_6002.field_9236 && field_6002.method_8510() % 40 == 0) {
            class_3222 user = (class_3222) (Object) this;
            RTPCooldown component = ModComponents.COOLDOWN.get(user);
            if (!component.isTP()) {
                return;
            }
            double pX = user.method_23317();
            double pY = user.method_23318();
            double pZ = user.method_23321();
            int maxDistance = NyfsRTP.CONFIG.max_horizontal_distance;
            int minDistance = NyfsRTP.CONFIG.min_horizontal_distance;
            // Max must not be below min: nextInt throws unless 2 * distanceDifference + 1 is
            // positive, and the same holds for max_y_offset below.
            int distanceDifference = maxDistance - minDistance;
            // Seeded with the current tick value, so players handled on the same tick get
            // identical offsets.
            Random random = new Random(user.field_6002.method_8510());
            double xOffset = random.nextInt(2 * distanceDifference + 1) - distanceDifference;
            double yOffset = random.nextInt(2 * NyfsRTP.CONFIG.max_y_offset + 1) - NyfsRTP.CONFIG.max_y_offset;
            double zOffset = random.nextInt(2 * distanceDifference + 1) - distanceDifference;
            // Pushes each offset out of the inner band, so its size always lands in [min, max];
            // with min 100 and max 500, a raw -37 becomes -137 and a raw 0 becomes 100.
            if (xOffset < 0) xOffset -= minDistance;
            else xOffset += minDistance;
            if (zOffset < 0) zOffset -= minDistance;
            else zOffset += minDistance;
            // Random sign flips let the raw-zero case, which always moved positive, land on either
            // side.
            xOffset = random.nextBoolean() ? xOffset : -xOffset;
            zOffset = random.nextBoolean() ? zOffset : -zOffset;
            double targetX = pX + xOffset;
            double targetY = pY + yOffset;
            double targetZ = pZ + zOffset;
            class_1923 pos = new class_1923(new class_2338(targetX, targetY, targetZ));
            boolean chunkLoaded = user.field_6002.method_8393(pos.field_9181, pos.field_9180);
            // chunkLoaded is read before loading, so the cleanup below releases only a chunk this
            // code loaded.
            if (NyfsRTP.CONFIG.forceLoadChunks && !chunkLoaded)
                // load chunk
                user.field_6002.method_8497(pos.field_9181, pos.field_9180).method_12226(true);
            // The use time and the cleared flag are set only when method_6082 returns true.
            if (user.method_6082(targetX, targetY, targetZ, true)) {
                user.method_7353(new class_2588("message.nyfsrtp.success"), true);
                component.setUseTime(field_6002.method_8503()
                                          .method_3780());
                component.setTP(false);
                ServerPlayNetworking.send(user, new class_2960("drugs_off"), PacketByteBufs.empty());
            } else {
                user.method_7353(new class_2585("Failed to TP to " + targetX + " " + targetY + " " + targetZ), false);
            }
            // Reverts only what the load above set, leaving chunks that were already loaded untouched.
            if (NyfsRTP.CONFIG.forceLoadChunks && !chunkLoaded)
                user.field_6002.method_8497(pos.field_9181, pos.field_9180).method_12226(false);
        }
    }
}
