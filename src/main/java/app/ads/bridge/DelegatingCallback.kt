/*
 * Forwards each activity result unchanged to a wrapped ActionCallback; equality and hashing follow
 * that callback, so two wrappers of the same callback compare equal.
 */
package app.ads.bridge

import androidx.activity.result.ActivityResultCallback as ResultCallback
import callback.ActionCallback

/** Adapts an [ActionCallback] to [ResultCallback], passing every result straight through. */
class DelegatingCallback(val callback: ActionCallback) : ResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        callback.invoke(result)
    }

    override fun equals(other: Any?): Boolean = (other is ResultCallback<*>) && (other is DelegatingCallback) && (callback == other.callback)
    override fun hashCode(): Int = callback.hashCode()
}
