/*
 * Runs one measurement call of PermissionHandler's provider as a coroutine body. Kind 18 submits
 * the source uri with its input event, and any other kind fetches the API status. create copies
 * the task onto a new continuation, and invoke builds that copy and starts it. label turns 1
 * before the call, so when a suspended call resumes here, the first check just returns its result
 * or throws its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.permission2

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The measurement calls [PermissionHandler] starts on its scope: kind 18 registers the attribution source
 * [uri] with its input [event]; kind 15 reads the measurement API status.
 */
class MeasurementTask(
    @JvmField val handler: PermissionHandler,
    @JvmField val uri: Uri?,
    @JvmField val event: InputEvent?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), functions.Function2 {

    @JvmField
    var label = 0

    constructor(handler: PermissionHandler, completion: Continuation<*>?, kind: Int) :
        this(handler, null, null, completion, kind)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MeasurementTask(handler, uri, event, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MeasurementTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 1) return result.getOrThrow()
        result.getOrThrow()
        label = 1
        val provider = handler.provider
        val call: suspend () -> Any? = {
            when (kind) {
                18 -> provider.submitSource(uri, event)
                else -> provider.fetchApiStatus()
            }
        }
        // The block gets this task as its continuation, so a suspended call resumes through
        // invokeSuspend with label 1.
        return (call as Function1<Continuation<Any?>, Any?>).invoke(this as Continuation<Any?>)
    }
}
