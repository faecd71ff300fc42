/*
 * Holds one installer's package, name, install flag, icon, two version pairs and permissions as an
 * immutable value.
 */
package install

import android.graphics.drawable.Drawable

/**
 * Data class equality compares every field; versionCode is Long while localVersionCode is Int.
 */
data class InstallerInfo(
    val pkg: String?,
    val name: CharSequence?,
    val installed: Boolean,
    val icon: Drawable?,
    val versionCode: Long?,
    val versionName: String?,
    val localVersionCode: Int?,
    val localVersionName: String?,
    val permissions: List<String>?
)
