/*
 * Creates the component key with the id nyfsrtp:cooldown. When the component system runs this
 * initializer, it registers a factory that builds an RTPCooldown for each player from that player.
 */
package com.fenmevio.nyfsrtp;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;

import net.minecraft.class_2960;

public class ModComponents implements EntityComponentInitializer {

    public static final ComponentKey<RTPCooldown> COOLDOWN = ComponentRegistry.getOrCreate(new class_2960("nyfsrtp:cooldown"), RTPCooldown.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerForPlayers(COOLDOWN, RTPCooldown::new);
    }
}
