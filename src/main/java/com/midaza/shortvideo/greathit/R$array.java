/*
 * Holds two constant ids naming array resources; the class cannot be instantiated.
 */
package com.midaza.shortvideo.greathit;

public final class R$array {
    public static final int exo_playback_speeds = 0x7f030001;
    public static final int exo_speed_multiplied_by_100 = 0x7f030002;

    private R$array() {
    }
}
