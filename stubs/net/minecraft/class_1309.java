// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.Random;

import net.minecraft.server.MinecraftServer;

public abstract class class_1309 {

    public class_1937 field_6002;
    public volatile Object vehicle;
    private volatile double x, y, z;
    private final Random random = new Random();

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { this.field_6002 = world; }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public Random method_6051() { return random; }
    public boolean method_5765() { return vehicle != null; }
    public void method_5848() { vehicle = null; }
    public MinecraftServer method_5682() { return field_6002.method_8503(); }

    /**
     * Checks only the chunk, where Minecraft's also drops to solid ground and needs free space.
     */
    public boolean method_6082(double x, double y, double z, boolean particles) {
        class_1923 pos = new class_1923(new class_2338(x, y, z));
        if (!field_6002.method_8393(pos.field_9181, pos.field_9180)) return false;
        this.x = x;
        this.y = y;
        this.z = z;
        return true;
    }
}
