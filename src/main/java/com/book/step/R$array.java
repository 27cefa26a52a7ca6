/*
 * Holds three array resource IDs, 0x7f030000 to 0x7f030002; the 0x03 type byte separates them from
 * animation IDs.
 */
package com.book.step;

public final class R$array {
        public static final int array_tips = 0x7f030000;
        public static final int exo_playback_speeds = 0x7f030001;
        public static final int exo_speed_multiplied_by_100 = 0x7f030002;

        private R$array() {
        }
    }
