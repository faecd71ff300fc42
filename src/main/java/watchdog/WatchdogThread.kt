/*
 * Waits in a loop, holding Watchdog.lock, for WatchdogProtocolUtil.awaitTimeout to hand back a
 * node. When that node is Watchdog.head itself, the loop clears head and the thread ends.
 */
package watchdog

import androidx.lifecycle.WatchdogProtocolUtil
import timing.Watchdog

/** The thread that waits for queued [Watchdog] nodes to time out and drops them from the queue. */
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            // An interrupt is swallowed and the wait starts again.
            try {
                Watchdog.lock.lock()
                try {
                    val node = WatchdogProtocolUtil.awaitTimeout()
                    if (node === Watchdog.head) {
                        Watchdog.head = null
                        return
                    }
                } finally {
                    Watchdog.lock.unlock()
                }
            } catch (_: InterruptedException) {
            }
        }
    }
}
