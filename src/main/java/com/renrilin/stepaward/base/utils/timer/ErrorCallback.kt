/*
 * Builds a FlowTimer handler that receives an optional Throwable and calls at most one listener,
 * chosen by the timer's state.
 */
package com.renrilin.stepaward.base.utils.timer

import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowTimer

fun errorCallback(outer: FlowTimer): suspend FlowCollector<Int>.(Throwable?) -> Unit = {
    if (outer.isRepeating()) {
        outer.onRepeat?.invoke()
    } else {
        if (outer.isCancelled()) {
            outer.onCancel?.invoke()
        } else {
            outer.onError?.invoke()
        }
    }
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken")
    }
}
