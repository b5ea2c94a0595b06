// Stand-in for Fabric API's PacketByteBufs.
package net.fabricmc.fabric.api.networking.v1;

public class PacketByteBufs {

    public static Object empty() { return new Object(); }
}
