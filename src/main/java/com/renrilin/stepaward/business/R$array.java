/*
 * Maps three array names to fixed int identifiers, using the same constant-only, non-instantiable
 * pattern.
 */
package com.renrilin.stepaward.business;

public final class R$array {
    public static final int array_tips = 2130903040;
    public static final int exo_playback_speeds = 2130903041;
    public static final int exo_speed_multiplied_by_100 = 2130903042;

    private R$array() {
    }
}
