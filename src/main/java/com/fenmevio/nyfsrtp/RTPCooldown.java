/*
 * Keeps a player's last successful-teleport tick as a component, copying it across instances and
 * saving it under the NBT key useTime. TPThread reads it to enforce the cooldown and writes it on
 * success.
 */
package com.fenmevio.nyfsrtp;

import dev.onyxstudios.cca.api.v3.component.CopyableComponent;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class RTPCooldown implements CooldownComponent, CopyableComponent<RTPCooldown> {

    private int useTime = 0;
    /**
     * Neither copied nor saved to NBT, so a new instance always starts with false.
     */
    private boolean tp = false;
    private final class_1657 provider;

    public RTPCooldown(class_1657 player) {
        this.provider = player;
    }

    @Override
    public int getUseTime() {
        return this.useTime;
    }

    @Override
    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public boolean isTP() {
        return this.tp;
    }

    public void setTP(boolean tp) {
        this.tp = tp;
    }

    @Override
    public void copyFrom(RTPCooldown other) {
        // Only useTime carries over; the tp flag keeps this instance's value.
        this.useTime = other.useTime;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.useTime = tag.method_10550("useTime");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("useTime", this.useTime);
    }


}
