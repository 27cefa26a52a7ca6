package com.renrilin.stepaward.base.utils.timer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowTimer

// Counts up from start to end, or down from end to start when isStarted() is true,
// waiting one interval after every emitted value.
fun timerEmitter(outer: FlowTimer, start: Int, end: Int): suspend FlowCollector<Int>.() -> Unit = {
    if (!outer.isStarted()) {
        // Inclusive range: start 0 and end 3 emit 0, 1, 2, 3. If start is greater than end,
        // nothing is emitted.
        for (i in start..end) {
            emit(i)
            // The delay follows every emit, so the last value also waits a full interval before
            // the flow completes.
            delay(outer.interval())
        }
    } else {
        for (i in end downTo start) {
            emit(i)
            delay(outer.interval())
        }
    }
    if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc")
    }
}
