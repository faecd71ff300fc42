/*
 * Handles a back press by running the action chosen by kind. Kind 1 sends the target page home,
 * kind 2 cancels the pending task of a FragmentBackState target, and any other kind does nothing.
 * The page constructor starts the callback enabled with kind 1, while the kind-and-target
 * constructor starts it disabled.
 */
package app.ui

import android.util.Log
import androidx.activity.OnBackPressedCallback
import app.tasks.runnable.ModelComponent
import com.dramevio.rich.filemanager.base.BasePage
import app.ui.FragmentBackState
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

class AppState(@JvmField var async: Boolean) : OnBackPressedCallback(async) {
    @JvmField
    var driver: Function0<Unit>? = null

    // Selects which action dispatch() performs: kind 1 leaves the page for home, kind 2 cancels a fragment transition
    @JvmField
    var kind: Int = 0

    @JvmField
    var target: Any? = null

    @JvmField
    val listeners = CopyOnWriteArrayList<Any>()

    constructor(kind: Int, target: Any?) : this(false) {
        this.kind = kind
        this.target = target
    }

    constructor(page: BasePage<*>?) : this(true) {
        kind = 1
        target = page
    }

    override fun handleOnBackPressed() = dispatch()

    fun dispatch() {
        when (kind) {
            1 -> (target as BasePage<*>).finishToHome()
            2 -> {
                val context = target as FragmentBackState
                if (FragmentBackState.isLoggable(Log.DEBUG)) {
                    Objects.toString(context)
                }
                if (FragmentBackState.isLoggable(Log.DEBUG)) {
                    Objects.toString(context.task)
                }
                val pendingTask = context.task
                if (pendingTask != null) {
                    // The pending task is disabled and reset, then a ModelComponent action for
                    // this state is queued on it, creating its pending list on first use, before
                    // the task is committed.
                    pendingTask.enabled = false
                    pendingTask.reset()
                    val currentTask = context.task
                    val action = ModelComponent(24, context)
                    if (currentTask.pending == null) {
                        currentTask.pending = ArrayList()
                    }
                    currentTask.pending.add(action)
                    context.task.commit(false, true)
                    // handlingTask stays true only across the pause and the flush; clearing task
                    // afterwards makes a later dispatch skip this branch.
                    context.handlingTask = true
                    context.setPaused(true)
                    context.flush()
                    context.handlingTask = false
                    context.task = null
                }
                return
            }
            else -> return
        }
    }

    fun noop() = Unit
}
