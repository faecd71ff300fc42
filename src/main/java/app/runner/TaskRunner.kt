package app.runner

import app.task.ScanTask
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Runs scan tasks side by side in [scope] and keeps what each returned. */
class TaskRunner(private val scope: CoroutineScope) {
    suspend fun run(tasks: Array<ScanTask>) {
        tasks.map { task ->
            scope.async {
                val value = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> task.invoke(cont) }
                results[task] = value
            }
        }.awaitAll()
    }

    companion object {
        private val results: MutableMap<Any, Any?> = Collections.synchronizedMap(WeakHashMap())

        fun resultOf(task: Any): Any? = results[task]
    }
}
