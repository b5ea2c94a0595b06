// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_3222 extends class_1657 {

    public final List<String> received = new CopyOnWriteArrayList<>();

    public class_3222(class_1937 world) { super(world); }

    /**
     * Records text and ignores actionBar, where Minecraft sends it.
     */
    public void method_7353(Object text, boolean actionBar) {
        System.out.println(text);
        received.add(text.toString());
    }
}
