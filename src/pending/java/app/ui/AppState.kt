package app.ui

import app.tasks.runnable.ModelComponent
import com.dramevio.rich.filemanager.base.BasePage
import host.ExecutionContext
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.YSztUOuwC9CXKM7TZFni4wjvD_2

class AppState(@JvmField var async: Boolean) {
    @JvmField
    var driver: YSztUOuwC9CXKM7TZFni4wjvD_2? = null

    // Selects which action dispatch() performs; only kind 2 does any work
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

    constructor(page: BasePage?) : this(true) {
        kind = 1
        target = page
    }

    fun dispatch() {
        when (kind) {
            2 -> {
                val context = target as ExecutionContext
                if (ExecutionContext.isLoggable(3)) {
                    Objects.toString(context)
                }
                if (ExecutionContext.isLoggable(3)) {
                    Objects.toString(context.task)
                }
                val pendingTask = context.task
                if (pendingTask != null) {
                    pendingTask.enabled = false
                    pendingTask.reset()
                    val currentTask = context.task
                    val action = ModelComponent(24, context)
                    if (currentTask.pending == null) {
                        currentTask.pending = ArrayList()
                    }
                    currentTask.pending.add(action)
                    context.task.commit(false, true)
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
