/*
 * Reads the two SDK extension versions. Both fall back to 0 before API 30, because
 * SdkExtensions.getExtensionVersion does not exist on older platforms.
 */
package app.sdkinfo

import android.annotation.SuppressLint
import android.os.Build
import android.os.ext.SdkExtensions

// The ad-services version checks (AdServicesInfo) under their decompiled names.

/** The ad-services extension version ([started].check()), 0 below Android R. */
object ClearCacheContinuation {
    @JvmField
    val started = VersionCheck()

    class VersionCheck {
        // The API check above guards this call, so the lint warning about the newer API is
        // suppressed.
        @SuppressLint("NewApi")
        fun check(): Int =
            if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(1000000) else 0
    }
}

/** The Android S extension version ([level]), 0 below Android R. */
object CacheRecord {
    @SuppressLint("NewApi")
    @JvmStatic
    fun level(): Int = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(31) else 0
}
