/*
 * Builds a new set on every read by querying the activities that match MAIN plus LAUNCHER. A
 * package with several launcher activities appears once, because the HashSet collapses duplicates.
 */
package app.lookup

import android.content.Intent
import com.dramevio.rich.filemanager.RichApp

/** Apps that stay in the app list even when they are system apps: those the launcher shows. */
object KeptApps {
    /** The packages with a launcher entry, read from the package manager on each access. */
    val packageNames: Set<String>
        get() {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            return RichApp.appContext.packageManager.queryIntentActivities(intent, 0)
                .mapTo(HashSet()) { it.activityInfo.packageName }
        }
}
