package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Decompiled names of kotlinx's scope and job. */
typealias TaskScope = CoroutineScope
typealias TaskJob = Job

/** The context key of a coroutine's [Job]. */
object JobKey {
    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}
