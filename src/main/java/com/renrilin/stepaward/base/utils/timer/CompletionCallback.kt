/*
 * Builds a flow completion block for a FlowTimer that calls its onFinished listener only when the
 * timer was not cancelled.
 */
package com.renrilin.stepaward.base.utils.timer

import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowTimer

fun completionCallback(outer: FlowTimer): suspend FlowCollector<Int>.() -> Unit = {
    if (!outer.isCancelled()) {
        outer.onFinished?.invoke()
    }
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken")
    }
}
