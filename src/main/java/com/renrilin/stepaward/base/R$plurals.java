/*
 * Holds int identifiers for plural string resources, which are read through quantity-aware lookups
 * such as getQuantityString.
 */
package com.renrilin.stepaward.base;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f0f0000;

  public static final int exo_controls_rewind_by_amount_description = 0x7f0f0001;

  public static final int mtrl_badge_content_description = 0x7f0f0002;

  private R$plurals() {}
}
