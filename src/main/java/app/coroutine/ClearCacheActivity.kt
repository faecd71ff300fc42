/*
 * Opens the system settings for an installed app, and adapts the recent-files adapter's
 * one-argument listener to a two-argument callback.
 */
package app.coroutine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.recent.adapter.RecentFilesAdapter

/** Opens the system's details screen of an installed app, where its cache can be cleared. */
object ClearCacheActivity {
    @JvmStatic
    fun startActivity(context: Context, packageName: String) {
        // The package URI picks the app, and FLAG_ACTIVITY_NEW_TASK lets a non-activity context
        // start the screen.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure, such as no activity handling the details action, opens the list of all
            // apps instead; a failure there is not caught.
            context.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/** A row's action as [FeedFragment] reads it: [data] holds the package name the row reports (its path). */
class FeedItem(@JvmField val data: FeedItemData)

class FeedItemData(@JvmField val path: String)

/** Two-argument form of [RecentFilesAdapter.setListener]: the row's package name as a [FeedItem], and its position (-1, unknown). */
fun RecentFilesAdapter.setListener(listener: (FeedItem, Int) -> Unit) {
    /**
     * A null value arrives as the path "null".
     */
    setListener { value: Any? -> listener(FeedItem(FeedItemData(value.toString())), -1) }
}
