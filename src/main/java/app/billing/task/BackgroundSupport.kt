/*
 * Holds the small runtime pieces that the background task cases call into. Guards.SafeCall keeps a
 * process-wide set of switched-off features: callers check isDisabled before running a feature and
 * call reportError when it throws. FileBrowserFragment.cycle empties its purchase map before
 * running the given Runnable, and ModelComponent.run writes one debug line per entry of its own
 * found map. Results.ActivityOwner keeps request codes, keys, callbacks and early results, and
 * deliverResult routes an incoming activity result through those maps.
 */
package app.billing.task

import android.content.Context
import android.content.Intent
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

// The pieces of the bundled SDK code that BackgroundTask's cases run against (their library classes are
// not on the class path): a crash-shield guard, a parameter check, the subscription query of the
// purchase auto-logging (a billing stand-in: no billing service here, so it answers unpaid, with no
// purchases), the activity-result registry's state, a cancel notifier and an event holder.

/** Crash shield: a feature whose code threw once is switched off for the rest of the process. */
object Guards {
    object SafeCall {
        private val disabled: MutableSet<Any> = Collections.newSetFromMap(ConcurrentHashMap())

        @JvmStatic
        fun isDisabled(feature: Any): Boolean = feature in disabled

        @JvmStatic
        fun reportError(feature: Any, error: Throwable) {
            // Only the feature is recorded and the error is dropped, so a second report of the
            // same feature changes nothing.
            disabled.add(feature)
        }
    }
}

/** The feature key of the subscription-purchase auto-logging. */
class SUBREQUEST_PRIMARY_TASK_ENABLED

object Reflection {
    object BindingRegistry {
        /** Fails when a captured parameter is null. */
        @JvmStatic
        fun register(value: Any?, name: String) {
            // Throws at once for null, with the parameter name in the message; any non-null value
            // passes and is not stored.
            if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        }
    }
}

enum class PurchaseType { INAPP, SUBS }

/** The billing client wrapper of the purchase auto-logging. */
class FileBrowserFragment {
    /** Purchases found by the last query, by product id. */
    val purchases: MutableMap<String, Any?> = ConcurrentHashMap()

    /** Queries the purchases of [type], then runs [onQueried]. Without a billing service there are none. */
    fun cycle(type: PurchaseType, onQueried: Runnable) {
        // Nothing fills the map between this clear and the callback, so the callback always sees
        // it empty.
        purchases.clear()
        onQueried.run()
    }
}

/** After a purchase query: logs what it found (kind 1: subscriptions). */
class ModelComponent(private val code: Int, private val kind: Int, private val context: Context) : Runnable {
    @JvmField
    var found: Map<String, Any?> = emptyMap()

    override fun run() {
        // The default empty map logs nothing; each entry gives one line tagged PurchaseLog with
        // the package name, kind, code, product id and purchase.
        for ((productId, purchase) in found) {
            android.util.Log.d("PurchaseLog", "${context.packageName} kind=$kind code=$code $productId $purchase")
        }
    }
}

/** Listeners told once when their operation is cancelled. */
object Notifier {
    fun interface Handle {
        fun cancel(code: Int)
    }

    fun interface Callback {
        fun invoke(value: Any?)
    }

    class Entry(@JvmField val handle: Handle, @JvmField val value: Any?) {
        /**
         * Volatile, so a flag set on one thread is seen by a reader on another without locking.
         */
        @Volatile
        @JvmField
        var cancelled = false

        @Volatile
        @JvmField
        var notified = false
    }
}

/** Activity results: the state of a result registry. */
object Results {
    class Task(@JvmField val listener: Any?)

    open class ActivityOwner {
        /** Request code -> key. */
        @JvmField
        val codes: MutableMap<Int, String> = HashMap()

        /** Key -> registered callback. */
        @JvmField
        val tasks: MutableMap<String, Task?> = HashMap()

        /** Keys launched and waiting for a result. */
        @JvmField
        val waiting: MutableList<String> = ArrayList()

        /** Keys whose result was not delivered yet. */
        @JvmField
        val delivered: MutableSet<String> = HashSet()

        /** Results that came before a callback was attached. */
        @JvmField
        val buffered: MutableMap<String, Any?> = HashMap()

        /** Raw results (result code, intent) that came before a callback was attached. */
        @JvmField
        val pending: MutableMap<String, Pair<Int, Intent?>> = HashMap()

        /** Hands an activity result to the callback registered for [requestCode], or keeps it. */
        open fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            // An unregistered request code returns false and touches nothing; every registered
            // code returns true, whether the result is handed over or kept.
            val key = codes[requestCode] ?: return false
            val listener = tasks[key]?.listener as? Bridges.BridgeListener
            // Delivery needs both a BridgeListener and the key in delivered, and removing the key
            // means a later result for it is kept instead. Example: with codes {7 to "scan"} and
            // delivered {"scan"}, the first result for 7 reaches the listener and the next goes to
            // pending.
            if (listener != null && delivered.remove(key)) {
                listener.onResult(Pair(resultCode, data))
            } else {
                waiting.remove(key)
                // A kept result overwrites any earlier one for the same key, so only the latest
                // survives.
                pending[key] = Pair(resultCode, data)
            }
            return true
        }
    }
}

object Messages {
    /** A result known at launch time. */
    class Dispatcher(@JvmField val target: Any?)
}

object Bridges {
    fun interface BridgeListener {
        fun onResult(result: Any?)
    }
}

object Callbacks {
    fun interface Listener {
        fun onEvent(code: Int, payload: Any?)
    }

    class Holder(@JvmField val listener: Any?)
}
