/*
 * Reads the device's Android API level once, when this object is first used.
 */
package app.util

import android.os.Build

object Platform {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
