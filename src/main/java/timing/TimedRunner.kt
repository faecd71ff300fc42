/*
 * Times a batch launched in one scope against a floor and a ceiling.
 */
package timing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a batch of suspend lambdas side by side in [scope] and returns once they are all done,
 * but never before [minMillis] (so a progress screen stays up long enough to be seen) and never
 * later than [maxMillis] (lambdas still running then go on in [scope]).
 */
class TimedRunner(
    private val scope: CoroutineScope,
    private val minMillis: Long,
    private val maxMillis: Long,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun runAll(tasks: Array<out Function1<Continuation<Unit>, Any?>>) {
        // Taken before launching, so the floor covers launch time too; with min 1000 and max 5000,
        // tasks done at 300 ms add a 700 ms delay.
        val start = System.currentTimeMillis()
        val jobs = tasks.map { task ->
            val block = task as suspend () -> Any?
            scope.launch { block() }
        }
        // A timeout yields null and leaves the jobs running, since they belong to scope and not to
        // this block.
        withTimeoutOrNull(maxMillis) { jobs.joinAll() }
        val left = minMillis - (System.currentTimeMillis() - start)
        if (left > 0) {
            delay(left)
        }
    }
}
