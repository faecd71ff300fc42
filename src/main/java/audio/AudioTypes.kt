/*
 * Carries audio sink errors from a renderer's event dispatcher to its listener. A DispatchTask of
 * kind 8 holds the error and hands it to the listener when it is run.
 */
package audio

import android.os.Handler

/** An audio renderer: its events go through [eventDispatcher]. */
open class AudioRenderer(@JvmField val eventDispatcher: EventDispatcher)

/** Posts audio events on [handler] (null when nobody listens) to [listener]. */
open class EventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: Listener?) {
    interface Listener {
        fun onAudioSinkError(error: Exception)
    }
}

/** Audio event runnables; [kind] 8 reports an audio sink error to the dispatcher's listener. */
class DispatchTask(private val dispatcher: EventDispatcher, private val arg: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 8 needs arg to be an Exception. A null listener drops the event, and any other
            // kind does nothing.
            8 -> dispatcher.listener?.onAudioSinkError(arg as Exception)
        }
    }
}
