/*
 * invoke passes the scope and continuation unchanged to a CacheLoader built once from
 * helper.manager, which calls AdManager.preload for the scene.
 */
package ads

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The preload block under the name the clean tab's coroutine builds it by: loads the ad of [scene] into the cache, as [CacheLoader]. */
class ContextFlags(
    helper: FileOpsHelper,
    scene: String,
    context: Context,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Built at construction, so every invoke uses the same scene and context.
     */
    private val loader = CacheLoader(helper.manager, scene, context, completion)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = loader.invoke(scope, continuation)
}
