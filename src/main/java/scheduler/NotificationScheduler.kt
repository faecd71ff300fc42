/*
 * Runs one notification pass by starting a NotificationFileCoroutine with the caller's own
 * continuation. The companion keeps a single shared instance and logs skipped cards at debug
 * level.
 */
package scheduler

import android.util.Log
import app.keys.Token
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tasks.NotificationFileCoroutine

/** Runs the local push pass: the first card a provider delivers is posted (see [NotificationFileCoroutine]). */
class NotificationScheduler {

    /** One pass over the card kinds; returns when a card was posted or none was due. */
    suspend fun run() {
        // If invoke returns the suspension marker, run waits until the continuation is resumed;
        // any other return value ends the call at once and is discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            NotificationFileCoroutine(this, null).invoke(null, continuation)
        }
    }

    companion object {
        private const val TAG = "NotificationScheduler"

        @JvmField
        val instance = NotificationScheduler()

        /** A card of kind [id] was held back for [reason]. */
        @JvmStatic
        fun onSkipped(reason: Token?, id: Int) {
            Log.d(TAG, "push $id skipped: $reason")
        }
    }
}
