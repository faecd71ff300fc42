/*
 * Serves as the file pages' list loader, an ad-load tracker and a holder for an activity-result
 * launcher. For loading, execute collects a flow and passes each non-null value to one callback,
 * then runs a second callback once per instance; every alias method runs execute. For tracking,
 * complete and its aliases add scene names to a set that isComplete reads. Because loaded is never
 * reset in this class, one instance reports the first list only once.
 */
package listener

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * What the file pages load their list through (kind 20): [execute] collects the view model's list
 * flow, hands every loaded list (a non-null value) to the page's list view and, once the first one is
 * there, runs the page's follow-up (loading animation off, list shown). [complete] records that the
 * ad of a scene finished loading for the page. The (kind, flag) form is the holder of an
 * activity-result launcher ([target]).
 */
class CompletionListener(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    constructor(kind: Int) : this(kind, false)

    /** The activity-result launcher the holder form keeps (set by its registration). */
    @JvmField
    var target: Any? = null

    /** Scenes whose ad has finished loading for this page. */
    @JvmField
    val completed: HashSet<String> = HashSet()

    /** Whether the first list has arrived. */
    @JvmField
    var loaded = false

    /** Collects [flow]: each loaded list goes to [onItem]; after the first one [onFirstData] runs. */
    suspend fun execute(flow: Flow<*>, onItem: Any?, onFirstData: Any?) {
        // collect suspends until the flow completes or the collecting coroutine is cancelled, so a
        // flow that never ends keeps this call running.
        flow.collect { value ->
            if (value != null) {
                callSuspend(onItem, value)
                // Example: emissions null, A, B give onItem(A), onFirstData(null), onItem(B); null
                // is skipped, and onFirstData runs once, after the first item is handled.
                if (!loaded) {
                    loaded = true
                    callSuspend(onFirstData, null)
                }
            }
        }
    }

    suspend fun dispatch(flow: Flow<*>, onItem: Any?, onFirstData: Any?) = execute(flow, onItem, onFirstData)

    suspend fun submitAndWait(flow: Flow<*>, onItem: Any?, onFirstData: Any?) = execute(flow, onItem, onFirstData)

    suspend fun withContext(flow: Flow<*>, onItem: Any?, onFirstData: Any?) = execute(flow, onItem, onFirstData)

    suspend fun awaitResult(flow: Flow<*>, onItem: Any?, onFirstData: Any?) = execute(flow, onItem, onFirstData)

    /** The ad of [scene] finished loading for this page. */
    fun complete(scene: String?) {
        // Null scenes are dropped and a repeated scene is stored once, so isComplete(null) is
        // always false.
        if (scene != null) completed.add(scene)
    }

    fun onComplete(scene: String?) = complete(scene)

    fun onCompleted(scene: String?) = complete(scene)

    fun report(scene: String?) = complete(scene)

    fun deleteDir(scene: String?) = complete(scene)

    fun refresh(scene: String?) = complete(scene)

    /**
     * Registers the holder form's activity-result launcher on [fragment] (kept in [target]): it starts the
     * given intent and hands [callback] whether the screen ended with RESULT_OK.
     */
    fun register(fragment: androidx.fragment.app.Fragment, callback: Function1<Any?, Any?>) {
        // registerForActivityResult must be called before the fragment is started, or the Activity
        // Result API throws IllegalStateException.
        target = fragment.registerForActivityResult(
            object : androidx.activity.result.contract.ActivityResultContract<android.content.Intent, Boolean>() {
                // The contract launches the given intent as it is and maps any result code other
                // than RESULT_OK, cancel included, to false.
                override fun createIntent(context: android.content.Context, input: android.content.Intent) = input
                override fun parseResult(resultCode: Int, intent: android.content.Intent?) =
                    resultCode == android.app.Activity.RESULT_OK
            }
        ) { result -> callback.invoke(result) }
    }

    /** The loader's state as pages read it when they switch mode: whether the first list has arrived. */
    fun getDefaultState(): Boolean = loaded

    /** Whether the ad of [scene] has loaded. */
    fun isComplete(scene: String?): Boolean = scene in completed

    /** Calls [block] (a plain function, a suspend function or a decompiled suspend lambda) with [value]. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun callSuspend(block: Any?, value: Any?): Any? = when (block) {
        // Dispatch is by runtime type, with Function2 checked first: a Function2 gets the value
        // and the continuation, while a Function1 gets only the continuation and so runs as a
        // no-argument suspend function; unknown types are skipped with null.
        null -> null
        is Function2<*, *, *> -> suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
            (block as Function2<Any?, Any?, Any?>).invoke(value, cont)
        }
        is Function1<*, *> -> suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
            (block as Function1<Any?, Any?>).invoke(cont)
        }
        is Function0<*> -> block.invoke()
        is Runnable -> block.run()
        else -> null
    }
}
