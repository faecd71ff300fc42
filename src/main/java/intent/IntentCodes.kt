/*
 * Maps a permission dialog's type code to a Settings action string: only codes 1 and 2 pick a
 * specific screen, so 0 or 3 fall back to the details page.
 */
package intent

import android.provider.Settings

/** Settings screens of the permission dialogs, by the type code of their app.file.extra.NoPermissionDialogExtra. */
object IntentCodes {
    /** 1: all-files access, 2: modify system settings; anything else: the app's details page. */
    @JvmStatic
    fun fromCode(code: Int): String = when (code) {
        1 -> Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
        2 -> Settings.ACTION_MANAGE_WRITE_SETTINGS
        else -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    }
}
