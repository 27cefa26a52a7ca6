/*
 * Virtual-time tests for FlowTimer. Each test wires every callback to append a name to events,
 * starts the timer on the test scope, moves the virtual clock and compares the recorded sequence.
 * As the assertions show, the first tick comes at once and later ticks come 1000 ms apart.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FlowTimerTest {

    private val events = mutableListOf<String>()

    /**
     * Ticks run from 0 to 3, one every 1000 ms, counting up unless countDown is true.
     */
    private fun timer(countDown: Boolean = false) = FlowTimer(0, 3, 1000, countDown).apply {
        onTick = { events += "$it" }
        onFinished = { events += "finished" }
        onRepeat = { events += "repeat" }
        onCancel = { events += "cancel" }
        onError = { events += "error" }
    }

    @Test
    fun countsUpAndFinishesOnce() = runTest {
        val timer = timer()
        timer.start(this)
        // Ten seconds is far past the fourth tick, yet "finished" is recorded just once. The timer
        // then rests at 3.
        advanceTimeBy(10_000)
        assertEquals(listOf("0", "1", "2", "3", "finished"), events)
        assertEquals(3, timer.current)
    }

    @Test
    fun countsDown() = runTest {
        timer(countDown = true).start(this)
        advanceTimeBy(10_000)
        assertEquals(listOf("3", "2", "1", "0", "finished"), events)
    }

    @Test
    fun cancelRepeatAndError() = runTest {
        val timer = timer()
        timer.start(this)
        // After 1500 ms the ticks at 0 and 1000 ms have fired. runCurrent then lets the cancel
        // callback run before the check.
        advanceTimeBy(1500)
        timer.cancel()
        runCurrent()
        assertEquals(listOf("0", "1", "cancel"), events)

        events.clear()
        timer.start(this)
        advanceTimeBy(500)
        // Restarting 500 ms in reports "repeat" and begins again at 0. The next 500 ms is too
        // short for another tick.
        timer.restart(this)
        advanceTimeBy(500)
        assertEquals(listOf("0", "repeat", "0"), events)
        timer.cancel()
        // Stops this run so it adds nothing to the events of the failing-timer case.
        runCurrent()

        events.clear()
        // A throwing tick handler ends up in onError. No tick name is recorded because this
        // handler replaces the recording one.
        val failing = timer().apply { onTick = { throw IllegalStateException("tick") } }
        failing.start(this)
        advanceTimeBy(100)
        assertEquals(listOf("error"), events)
    }
}
