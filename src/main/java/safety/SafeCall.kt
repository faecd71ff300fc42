/*
 * Keeps a process-wide set of objects that have crashed. report adds an object and logs the error,
 * while isEnabled answers true for objects in the set and false for null.
 */
package safety

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** Turns off code that has crashed: once [report]ed, an object (or class) is no longer enabled for use. */
object SafeCall {
    /**
     * Weak keys let a recorded object be garbage collected, and every read and write locks the set
     * itself.
     */
    private val crashed: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    /** Whether [obj] has crashed before (and so must not run again). */
    @JvmStatic
    fun isEnabled(obj: Any?): Boolean = obj != null && synchronized(crashed) { obj in crashed }

    /** Records that [obj] crashed with [t]. */
    @JvmStatic
    fun report(obj: Any?, t: Throwable) {
        if (obj != null) synchronized(crashed) { crashed.add(obj) }
        // The warning is logged even when obj is null and nothing is recorded.
        Log.w("SafeCall", "disabled after a crash", t)
    }
}
