/*
 * Holds integer IDs for array resources, whose type byte is 0x03.
 */
package com.tormevik.toolwidgets;

public final class R$array {
  public static final int exo_playback_speeds = 0x7f030001;

  public static final int exo_speed_multiplied_by_100 = 0x7f030002;

  private R$array() {}
}
