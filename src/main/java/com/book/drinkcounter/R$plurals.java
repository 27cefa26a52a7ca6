/*
 * Gives int ids for three plural-string resources, type byte 0x0f, indexed 0 to 2.
 */
package com.book.drinkcounter;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description=0x7f0f0000;
    public static final int exo_controls_rewind_by_amount_description=0x7f0f0001;
    public static final int mtrl_badge_content_description=0x7f0f0002;

    private R$plurals() {
    }
}
