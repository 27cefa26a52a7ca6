/*
 * Holds Android array resource IDs as inlined int constants, numbered from 0x7F030000.
 */
package com.renrilin.stepaward;

public final class R$array {
    public static final int array_tips = 2130903040;
    public static final int exo_playback_speeds = 2130903041;
    public static final int exo_speed_multiplied_by_100 = 2130903042;

    private R$array() {
    }
}
