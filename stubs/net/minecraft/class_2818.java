// Stand-in for Minecraft's WorldChunk.
package net.minecraft;

import java.util.List;

public record class_2818(class_1937 world, int x, int z) {

    /**
     * State lives on world, not chunk.
     */
    public void method_12226(boolean loaded) {
        if (loaded) world.loadedChunks.add(List.of(x, z));
        else world.loadedChunks.remove(List.of(x, z));
    }
}
