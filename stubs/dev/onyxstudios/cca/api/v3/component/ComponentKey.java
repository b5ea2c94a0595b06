// Stand-in for Cardinal Components' ComponentKey.
package dev.onyxstudios.cca.api.v3.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.class_1657;

public class ComponentKey<C> {

    public Function<class_1657, ? extends C> factory;
    private final Map<Object, C> components = new ConcurrentHashMap<>();

    /**
     * Builds a missing component, where Cardinal's throws.
     */
    public C get(Object provider) { return components.computeIfAbsent(provider, p -> factory.apply((class_1657) p)); }
}
