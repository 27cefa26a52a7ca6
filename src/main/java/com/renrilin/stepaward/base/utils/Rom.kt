package com.renrilin.stepaward.base.utils

import android.os.Build

/** The device's ROM, told from its maker and brand. */
object Rom {

    fun getName(): String = Build.MANUFACTURER ?: ""

    private fun madeBy(vararg names: String): Boolean =
        names.any { it.equals(Build.MANUFACTURER, true) || it.equals(Build.BRAND, true) }

    /** ROMs whose step counter misses steps, so shakes are counted too. */
    fun isShakeRom(): Boolean = madeBy("huawei")

    fun isShakeRomVariant(): Boolean = madeBy("honor")
}
