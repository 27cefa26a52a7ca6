/*
 * Holds int IDs for the app's plural string resources, with type byte 0x0f and entries 0 to 2.
 */
package com.midaza.shortvideo.greathit;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 0x7f0f0000;
    public static final int exo_controls_rewind_by_amount_description = 0x7f0f0001;
    public static final int mtrl_badge_content_description = 0x7f0f0002;

    private R$plurals() {
    }
}
