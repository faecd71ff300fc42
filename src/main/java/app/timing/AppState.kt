/*
 * Okio's watchdog thread calls timedOut, which only forwards to the subclass's act.
 */
package app.timing

import okio.AsyncTimeout

// A call's timeout (OkHttp's AsyncTimeout subclass): when the deadline passes, act() runs.
abstract class AppState : AsyncTimeout() {
    abstract fun act()

    override fun timedOut() {
        act()
    }
}
