/*
 * Gates page navigation on storage access: with access, the target page starts directly. Without
 * it, the no-permission page starts carrying the extra.
 */
package app.support

import android.content.Context
import android.content.Intent
import app.file.extra.NoPermissionExtra
import com.dramevio.rich.filemanager.open.permission.NoPermissionPage
import connectivity.ConnectivityChecker

/** Opens pages that need the storage permission. */
object Navigator {
    /**
     * Opens the page [extra] names (its intent, or a new one, aimed at its target class) when the app can
     * read the storage; otherwise the no-permission page, which asks for it and opens the page afterwards.
     */
    @JvmStatic
    fun open(context: Context, extra: NoPermissionExtra) {
        val intent = if (ConnectivityChecker.hasStorageAccess()) {
            // The copy constructor keeps extra.intent itself unchanged by setClassName; a null
            // intent becomes a blank one aimed at the target class in this app's package.
            Intent(extra.intent ?: Intent()).setClassName(context, extra.targetClass.name)
        } else {
            // The extra goes under the key StringDecoder.decode returns; NoPermissionPage must
            // read it under that same key.
            Intent(context, NoPermissionPage::class.java)
                .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), extra)
        }
        // An application or service context cannot start an activity without
        // FLAG_ACTIVITY_NEW_TASK, so only Activity contexts skip the flag.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
