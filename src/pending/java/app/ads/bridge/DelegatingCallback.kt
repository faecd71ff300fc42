package app.ads.bridge

import app.callback.ActionCallback
import app.results.ResultCallback

/** Adapts an [ActionCallback] to [ResultCallback], passing every result straight through. */
class DelegatingCallback(val callback: ActionCallback) : ResultCallback {
    override fun onResult(result: Any?) {
        callback.invoke(result)
    }

    override fun equals(other: Any?): Boolean = (other is ResultCallback) && (other is DelegatingCallback) && (callback == other.callback)
    override fun hashCode(): Int = callback.hashCode()
}
