package com.renrilin.stepaward.base.utils.timer

import unnamed.FlowTimer

// Stores the latest tick on the timer and forwards it to the tick listener.
fun tickCollector(outer: FlowTimer): suspend (Int) -> Unit = { i ->
    outer.current = i
    outer.onTick?.invoke(i)
    if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc")
    }
}
