/*
 * Picks a page's background work by kind when invoked in a scope: kind 25 casts target to AppState
 * and runs its scan, and any other kind throws.
 */
package functions

import duplicates.AppState
import kotlinx.coroutines.CoroutineScope

/** A page's background block, chosen by [kind]: 25 scans for duplicate files ([target] the duplicate page's view model). */
class StateCoroutine(
    val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> (target as AppState).scan()
            else -> throw IllegalArgumentException("StateCoroutine kind $kind")
        }
    }
}
