// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ServerPlayNetworking {

    /**
     * Records chat, where Fabric sends packets.
     */
    public static void send(class_3222 player, class_2960 channel, Object buf) { player.method_7353("packet " + channel, false); }
}
