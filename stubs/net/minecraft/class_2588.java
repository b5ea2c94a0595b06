// Stand-in for Minecraft's TranslatableText.
package net.minecraft;

import java.util.Arrays;

public record class_2588(String key, Object... args) {

    /**
     * Output differs from Minecraft's toString.
     */
    @Override
    public String toString() { return args.length == 0 ? key : key + " " + Arrays.toString(args); }
}
