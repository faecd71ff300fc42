/*
 * Reads the platform API level once, when the object first loads.
 */
package platform

import android.os.Build

/** The running platform's API level (media3's Util.SDK_INT). */
object CleanupAction {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
