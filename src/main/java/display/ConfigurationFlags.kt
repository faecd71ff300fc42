/*
 * Static getter and setter for Configuration.colorMode, so callers can copy or compare those bits.
 * Both act directly on the object passed, and the setter overwrites all the colour-mode bits at
 * once.
 */
package display

import android.content.res.Configuration

/** A configuration's colour-mode bits (wide gamut 0x3, HDR 0xc), read and written for the config-delta helpers. */
object ConfigurationFlags {
    @JvmStatic
    fun getLayoutFlags(configuration: Configuration): Int = configuration.colorMode

    @JvmStatic
    fun setLayoutFlags(configuration: Configuration, flags: Int) {
        configuration.colorMode = flags
    }
}
