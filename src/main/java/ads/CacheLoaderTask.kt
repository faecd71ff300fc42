package ads

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [CacheLoader] (loads the ad of a scene into the cache) under the name RecycleBinAction builds it by. */
class CacheLoaderTask(
    manager: AdManager,
    scene: String,
    context: Context,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> by CacheLoader(manager, scene, context, completion)
