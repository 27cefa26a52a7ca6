package unnamed

import android.util.Log

/** Logs the results of call intents and keeps the last one. */
object CallIntentLog {

    var lastResult: Boolean? = null
        private set

    fun report(result: Boolean, message: String) {
        // Only logs; lastResult changes through record alone.
        Log.i("CallIntent", "$message $result")
    }

    fun record(result: Boolean) {
        lastResult = result
    }
}
