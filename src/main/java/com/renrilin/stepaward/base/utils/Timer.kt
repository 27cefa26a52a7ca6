package com.renrilin.stepaward.base.utils

/**
 * Uses wall-clock time, so a clock change moves the result; a start in the future gives false for
 * any non-negative duration.
 */
object Timer {

    /** Whether [durationMillis] have passed since [startMillis]. */
    fun hasElapsed(startMillis: Long, durationMillis: Long): Boolean =
        System.currentTimeMillis() - startMillis >= durationMillis
}
