package com.renrilin.stepaward.base.utils

import android.os.Build

/** The device's ROM, told from its maker and brand. */
object Rom {

    /**
     * Gives "" in place of a null maker, so callers can compare without a null check.
     */
    fun getName(): String = Build.MANUFACTURER ?: ""

    /**
     * True when any name equals the maker or the brand, ignoring case; a match on either one is
     * enough.
     */
    private fun madeBy(vararg names: String): Boolean =
        names.any { it.equals(Build.MANUFACTURER, true) || it.equals(Build.BRAND, true) }

    /** ROMs whose step counter misses steps, so shakes are counted too. */
    fun isShakeRom(): Boolean = madeBy("huawei")

    fun isShakeRomVariant(): Boolean = madeBy("honor")

    // The ROM families the launch policy treats apart.
    fun isLimitedRom(): Boolean = madeBy("oppo")

    fun isCustomRom(): Boolean = madeBy("realme")

    fun isVendorRom(): Boolean = madeBy("oneplus")

    fun isForkedRom(): Boolean = madeBy("vivo")

    fun isExcludedRom(): Boolean = madeBy("xiaomi", "redmi")

    fun isSkippedRom(): Boolean = madeBy("samsung")

    fun isLegacyRom(): Boolean = madeBy("meizu")
}
