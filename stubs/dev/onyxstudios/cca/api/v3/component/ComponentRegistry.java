// Stand-in for Cardinal Components' ComponentRegistry.
package dev.onyxstudios.cca.api.v3.component;

import net.minecraft.class_2960;

public class ComponentRegistry {

    /**
     * Always makes a new key, where Cardinal's returns one key per id.
     */
    public static <C> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) { return new ComponentKey<>(); }
}
