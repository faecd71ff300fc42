/*
 * Handles a page list fragment's callbacks, with kind choosing the behaviour. Kind 0 takes a
 * Boolean and, when it is true and the layout label has text, starts ListFilterContinuation on the
 * layout's viewModelScope using Dispatchers.IO. Any other kind takes a String tab, stores it as
 * the layout label and sends an Intent built from it through the completionListener's launcher.
 */
package app.pagelist

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import callback.ActionCallback
import kotlinx.coroutines.Dispatchers
import androidx.activity.result.ActivityResultLauncher
import error.CoroutineLauncher
import listener.CompletionListener
import app.support.StringDecoder

class NotifyAction(
  f: PageListFragment,
  val kind: Int
) : ActionCallback {
  val configProvider = f

  override fun invoke(message: Any?) {
    when (kind) {
      0 -> {
        // A null or non-Boolean message throws here.
        val enabled = message as Boolean
        configProvider.getLayout().let {
          if (enabled) {
            val text = it.label
            // A null or blank label, such as "  ", skips the launch.
            if (!text.isNullOrBlank()) {
              CoroutineLauncher.launch(it.viewModelScope, Dispatchers.IO, null, ListFilterContinuation(it, null), 2)
            }
          }
        }
      }
      else -> (message as String).let { tab ->
        configProvider.getLayout().label = tab
        val manager: CompletionListener = configProvider.completionListener
        // Action, extra name and URI scheme all come from StringDecoder, and the tab becomes the
        // URI's scheme-specific part.
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
          .setData(Uri.fromParts(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tab, null))
        // The launcher may not be registered yet; then the intent is dropped.
        (manager.target as ActivityResultLauncher<Intent>?)?.launch(intent)
      }
    }
  }
}
