/*
 * Runs the ticks as a Kotlin flow launched in the caller's scope. The emitter, the per-tick
 * collector and the completion and error callbacks come from helper functions that receive this
 * timer. start clears the cancelled and repeating flags once the flow begins collecting. cancel
 * marks the timer cancelled and cancels its job. restart marks it repeating, cancels any running
 * job and starts a new one.
 */
package unnamed

import com.renrilin.stepaward.base.utils.timer.completionCallback
import com.renrilin.stepaward.base.utils.timer.errorCallback
import com.renrilin.stepaward.base.utils.timer.tickCollector
import com.renrilin.stepaward.base.utils.timer.timerEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Ticks from [start] to [end] (down from [end] with [countDown]), one tick per [intervalMillis],
 * with callbacks for each tick, the finish, a repeat, a cancel and an error.
 */
class FlowTimer(
    private val start: Int,
    private val end: Int,
    private val intervalMillis: Long,
    private val countDown: Boolean = false,
) {
    /**
     * Public and mutable; it starts at start, and neither start() nor restart() in this class
     * resets it.
     */
    var current: Int = start
    var onTick: ((Int) -> Unit)? = null
    var onFinished: (() -> Unit)? = null
    var onRepeat: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onError: (() -> Unit)? = null

    private var cancelled = false
    private var repeating = false
    /**
     * The last launched collection; null before the first start.
     */
    private var job: Job? = null

    fun isCancelled(): Boolean = cancelled

    fun isRepeating(): Boolean = repeating

    /** The count direction: true counts down. */
    fun isStarted(): Boolean = countDown

    fun interval(): Long = intervalMillis

    fun start(scope: CoroutineScope) {
        job = flow(timerEmitter(this, start, end))
            .onStart {
                cancelled = false
                repeating = false
            }
            .onEach(tickCollector(this))
            .onCompletion { cause ->
                if (cause == null) completionCallback(this@FlowTimer)(this) else errorCallback(this@FlowTimer)(this, cause)
            }
            .catch { }
            .launchIn(scope)
    }

    fun cancel() {
        cancelled = true
        job?.cancel()
    }

    fun restart(scope: CoroutineScope) {
        // onStart sets this back to false when the new flow starts collecting, so it reads true
        // only between this call and that moment.
        repeating = true
        job?.cancel()
        start(scope)
    }
}
