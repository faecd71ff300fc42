/*
 * Stores elapsedRealtime per thread; a later enter overwrites it, and a thread that never entered
 * reads null.
 */
package tracing

import android.os.SystemClock

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: marks when a traced section was entered on this thread.
object ScopeTracker {
    private val entered = ThreadLocal<Long>()

    @JvmStatic
    fun enter() {
        entered.set(SystemClock.elapsedRealtime())
    }

    @JvmStatic
    fun enteredAt(): Long? = entered.get()
}
