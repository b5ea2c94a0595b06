// Stand-in for Minecraft's PlayerEntity, with PlayerMixin merged in as Mixin does when the game loads.
package net.minecraft;

import com.fenmevio.nyfsrtp.mixin.PlayerMixin;

public abstract class class_1657 extends PlayerMixin {

    protected class_1657(class_1937 world) { super(new class_1299<>(), world); }
}
