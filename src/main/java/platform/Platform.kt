package platform

import android.os.Build

/** Platform capability checks. */
object Platform {
    /** Whether the package manager can tell instant apps apart (API 26+). */
    @JvmStatic
    fun isInstantAppSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
