/*
 * createIntent delegates to SplashExtra's toIntent extension, so both build the same intent.
 */
package support

import android.content.Intent
import app.file.extra.SplashExtra
import app.support.toIntent

/** The intent that opens the splash screen with a [SplashExtra], under the name FileSelectorPage calls. */
object IntentFactory {
    fun createIntent(extra: SplashExtra): Intent = extra.toIntent()
}
