/*
 * Packs several unrelated deferred actions into one Runnable: taskId picks the branch, and code,
 * target and payload are cast to the types that branch expects. Branch 0 runs a guarded
 * subscription cycle. Branch 1 notifies pending entries. Branches 2 and 3 deliver activity
 * results. Branches 4, 5 and the fallback forward to other handlers.
 */
package app.billing.task

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import com.ironsource.id
import com.ironsource.z
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref

/** Runs one of several deferred actions, chosen by [taskId]. */
class BackgroundTask(
    @JvmField val code: Int,
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val holder = target as Ref.ObjectRef<*>
                val context = payload as Context
                // Returns before any work when the guard reports this class disabled, so neither
                // the registration nor the cycle runs.
                if (Guards.SafeCall.isDisabled(SUBREQUEST_PRIMARY_TASK_ENABLED::class.java)) return
                try {
                    Reflection.BindingRegistry.register(code, "\$billingClientVersion")
                    (holder.element as FileBrowserFragment).cycle(PurchaseType.SUBS, ModelComponent(code, 1, context))
                } catch (t: Throwable) {
                    // Any throwable from registration or the cycle is reported under the same
                    // class key instead of escaping run().
                    Guards.SafeCall.reportError(SUBREQUEST_PRIMARY_TASK_ENABLED::class.java, t)
                }
            }

            1 -> {
                val set = target as CopyOnWriteArraySet<Notifier.Entry>
                val callback = payload as Notifier.Callback
                // CopyOnWriteArraySet iterates a snapshot, so callbacks that change the set do not
                // affect this loop.
                set.forEach {
                    if (!it.cancelled) {
                        // A code of -1 skips cancelling the handle, but the entry is still marked
                        // notified and passed to the callback.
                        if (code != -1) it.handle.cancel(code)
                        it.notified = true
                        callback.invoke(it.value)
                    }
                }
            }

            2 -> {
                val held = target as Results.ActivityOwner
                val result = (payload as Messages.Dispatcher).target as Serializable
                // A code with no mapped key gives null, and the result is dropped.
                val key = held.codes.get(code) as String?
                if (key != null) {
                    val pending = held.tasks[key]
                    // With no listener yet, the result is buffered under its key and the key
                    // leaves the waiting set.
                    if (pending?.listener == null) {
                        held.waiting.remove(key)
                        held.buffered[key] = result
                    } else {
                        val listener = pending.listener as Bridges.BridgeListener
                        // The listener fires only if the key was still in delivered, so each entry
                        // there yields at most one callback.
                        if (held.delivered.remove(key)) {
                            listener.onResult(result)
                        }
                    }
                }
            }

            3 -> {
                val held = target as Results.ActivityOwner
                val error = payload as IntentSender.SendIntentException
                // The send failure travels as an extra, so the receiver gets RESULT_CANCELED
                // rather than a thrown exception.
                val fallback = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", error)
                held.deliverResult(code, RESULT_CANCELED, fallback)
            }

            4 -> {
                // Branches 4 and 5 only pass code and the string payload to a static method of the
                // target's type.
                val connection = target as id
                val payload_ = payload as String
                id.WkIQMEISz954HwKxhk26G(connection, code, payload_)
            }

            5 -> {
                val connection = target as z
                val payload_ = payload as String
                z.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(connection, code, payload_)
            }

            else -> {
                // Any taskId outside 0 to 5, negatives included, passes code and the uncast
                // payload to the holder's listener.
                val holder = target as Callbacks.Holder
                val listener = holder.listener as Callbacks.Listener
                listener.onEvent(code, payload)
            }
        }
    }
}
