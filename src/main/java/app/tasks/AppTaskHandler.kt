/*
 * Supplies an ActivityResultContract that opens a system settings screen for this app's package.
 * On return it reports whether Settings.System.canWrite now holds. The context captured while the
 * intent is built is what the result check uses, so createIntent must run before parseResult.
 * delegate forwards an input to launcher.
 */
package app.tasks

import access.AccessRequest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import file.ResultHandler

/**
 * The permission request of the write-settings dialog (app.actions.WriteSettingsFragment.stateHolder): opens the
 * system screen named by the input (a settings action, see intent.IntentCodes) for this app and reports whether
 * the app may now modify system settings. [delegate] starts it with a given action once the launcher is bound.
 */
class AppTaskHandler(kind: Int, flag: Boolean) : AccessRequest(kind, flag) {

    private var appContext: Context? = null

    /**
     * While launcher is still null, the input is dropped and nothing launches.
     */
    @JvmField
    val delegate: ResultHandler = ResultHandler { input -> launcher?.launch(input) }

    override fun contract(): ActivityResultContract<String, Boolean> = object : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent {
            // The application context is kept, not the activity, so holding it does not retain the
            // activity; parseResult reads it later.
            appContext = context.applicationContext
            // An empty input falls back to the manage-write-settings action.
            val action = input.ifEmpty { Settings.ACTION_MANAGE_WRITE_SETTINGS }
            return Intent(action, Uri.fromParts("package", context.packageName, null))
        }

        // The result code and intent are ignored; the answer comes from canWrite, and is false if
        // this contract never built an intent.
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            appContext?.let { Settings.System.canWrite(it) } ?: false
    }

    override fun defaultInput(): String = Settings.ACTION_MANAGE_WRITE_SETTINGS
}
