package app.storage

import androidx.appcompat.app.AppCompatDelegate
import app.support.StringDecoder

class ModeSwitcher {

    var mode: Int by PrefsStore(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Maps the stored setting to a night mode and applies it app-wide (AppCompat notifies open pages when it changes)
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
        AppCompatDelegate.setDefaultNightMode(toInt)
    }

    companion object {
        // Shared instance created by the holder
        val instance: ModeSwitcher = PlaceholderHolder.instance
    }
}
