package app.storage

import app.collection.WeakRefIterator
import app.media.MediaSession
import app.support.StringDecoder
import app.theme.ModeListener
import app.theme.ModeRegistry
import java.lang.ref.WeakReference

class ModeSwitcher {

    var mode: Int by PrefsStore(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Maps the stored setting to a mode value and notifies the registered listeners when it changes
     */
    fun updateMode() {
        var toInt: Int = mode
        val i = 1
        val i2 = -1
        when (toInt) {
            i -> {
                toInt = -1
            }
            0 -> {
                toInt = i
            }
            else -> {
                toInt = 2
            }
        }
        val mediaSession: MediaSession = ModeRegistry.session
        if (toInt == i2 || toInt == 0 || toInt == 1 || toInt == 2) {
            if (ModeRegistry.currentMode != toInt) {
                ModeRegistry.currentMode = toInt
                synchronized(ModeRegistry.lock) {
                    val it = WeakRefIterator(ModeRegistry.listeners)
                    while (it.hasNext()) {
                        val listener = (it.next() as WeakReference<*>).get()
                        if (listener != null) {
                            (listener as ModeListener).onModeChanged(true, true)
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Shared instance created by the holder
        val instance: ModeSwitcher = ModeSwitcherHolder.instance
    }
}
