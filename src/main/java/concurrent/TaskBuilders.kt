package concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias TaskScope = CoroutineScope
typealias PendingTask = Deferred<Any?>

object TaskBuilders {
    /**
     * Starts [block] (a `suspend CoroutineScope.() -> Any?`) in [scope] as a job with a result; [context] is
     * added when it is a coroutine context; [mask] bit 1 means the default start (else lazy is not used either).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: TaskScope, context: Any?, block: Any?, mask: Int): PendingTask {
        val ctx = context as? CoroutineContext ?: EmptyCoroutineContext
        return scope.async(ctx, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Any?)
    }
}

/** Jobs waited on together. */
class JobGroup(@JvmField val jobs: Array<PendingTask>) {
    /** Waits for all jobs and gives their results in order (fails when one fails). */
    suspend fun awaitAll(): List<Any?> = jobs.toList().awaitAll()
}
