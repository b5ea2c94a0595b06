/*
 * Mutable defaults for teleport search ranges, a 1200-tick (60 seconds at 20 ticks per second)
 * cooldown, and chunk force-loading.
 */
package com.fenmevio.nyfsrtp;

public class NyfsRTPConfig {

    public int max_horizontal_distance = 5000;
    public int min_horizontal_distance = 0;
    public int min_y_height = 0;
    public int max_y_height = 256;
    public int max_y_offset = 8;

    public int cooldownInTicks = 1200;

    public boolean forceLoadChunks = false;

}
