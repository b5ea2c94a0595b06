// Stand-in for Cardinal Components' EntityComponentFactoryRegistry.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;

import java.util.function.Function;

import net.minecraft.class_1657;

public class EntityComponentFactoryRegistry {

    /**
     * Only stores the factory on the key.
     */
    public <C> void registerForPlayers(ComponentKey<C> key, Function<class_1657, C> factory) { key.factory = factory; }
}
