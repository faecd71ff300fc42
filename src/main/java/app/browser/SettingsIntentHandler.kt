/*
 * Turns a fragment action into an outcome, choosing what to do by the kind given at construction.
 * Kind 0 takes an integer choice: 1 and 4 build an Intent and hand it to a second handler of kind
 * 1, 2 launches a task in the fragment view model's scope, and anything else goes to an
 * EventLogAdapter built on the same fragment. Any other kind casts its value to an Intent and
 * starts it from the fragment.
 */
package app.browser

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.analytics.eventlog.EventLogAdapter
import callback.ActionCallback
import app.support.ShareIntents
import app.support.StringDecoder
import app.tasks.SuspendTask
import com.dramevio.rich.filemanager.setting.SettingPage
import error.CoroutineLauncher

class SettingsIntentHandler(target: DocumentListFragment, kind: Int) : ActionCallback {
    val target = target
    val kind = kind

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 handler receives a value that is
                // not an Int.
                val p1 = value as Int
                val target = target
                val viewModel = target.viewModel
                val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val owner = DocumentListFragment::class.java
                val signature = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val keyBootstrap = EventLogAdapter(1, target, owner, name, signature, 0, 10)
                // Reusing a kind-1 handler sends every intent from this branch through the same
                // guarded startActivity call.
                val function2 = SettingsIntentHandler(target, 1)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                when (p1) {
                    1 -> {
                        val intent = Intent().setClassName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), SettingPage::class.java.getName())
                        function2.invoke(intent)
                    }
                    2 -> {
                        // Runs the task in the view model's coroutine scope with default context and start
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SuspendTask(2, null, 5), 3)
                    }
                    4 -> {
                        function2.invoke(ShareIntents.createShareTextIntent(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    }
                    else -> {
                        // Choices other than 1, 2 and 4 are forwarded with the original value
                        // unchanged.
                        keyBootstrap.invoke(value)
                    }
                }
            }
            else -> {
                val target = target
                val p1 = value as Intent
                try {
                    // Any exception from starting the activity, such as no matching activity, is
                    // printed and swallowed, so the fragment keeps running.
                    target.startActivity(p1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
