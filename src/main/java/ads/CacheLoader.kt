/*
 * Adapts AdManager.preload to a suspend CoroutineScope block that the pages can launch.
 */
package ads

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block the pages launch to load the ad of [scene] into the cache (what
 * [AdManager.preload] does). Run as `suspend CoroutineScope.() -> Unit`.
 */
class CacheLoader(
    private val manager: AdManager,
    private val scene: String,
    private val context: Context,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend () -> Unit = { AdManager.preload(scene, context) }

    /**
     * Kotlin runs a suspend function type as a function whose last argument is the continuation.
     * invoke calls body that way and returns its result, which may be the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (Continuation<Unit>) -> Any?).invoke(continuation)
}
