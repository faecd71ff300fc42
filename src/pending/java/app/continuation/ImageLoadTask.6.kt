package app.continuation

import UnitValue.JunkScanBinding
import app.coroutines.iteration.KeyMarker
import app.coroutines.iteration.DataInitializer
import kotlinx.coroutines.CoroutineScope
import continuations.Continuation
import coroutines.Continuation2
import lambdas.SuspendLambda

/**
 * One class carries many lambda bodies, and kind alone decides which receiver type invoke accepts.
 * The 2 handed to SuspendLambda matches the two parameters of invoke: the receiver and the
 * continuation.
 */
class ImageLoadTask(
    // Selects which lambda body this instance runs.
    val kind: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Continuation2 {
    // Creates a fresh instance for the receiver of the current kind and runs it.
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            // p1 must have the receiver type listed for this kind, or the cast throws
            // ClassCastException before any body runs. p2 is cast to a nullable type, so a null
            // continuation passes the cast. The result of create is cast back to ImageLoadTask so
            // invokeSuspend runs on the new instance, not on this one.
            0 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            1 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            // Kind 2 takes an Analytics receiver. So does the else branch, which means a kind
            // outside 0 to 28 is not rejected but handled like kind 2.
            2 -> (create(
                p1 as app.channels.Analytics,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            // Kinds 3, 6, 7 and 17 take an Action receiver. Kind 24 takes a DataInitializer and
            // kind 26 a KeyMarker. Every other listed kind takes a CoroutineScope, so changing a
            // body's receiver type means moving its kind between these groups.
            3 -> (create(
                p1 as app.actions.Action,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            4 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            5 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            6 -> (create(
                p1 as app.actions.Action,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            7 -> (create(
                p1 as app.actions.Action,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            8 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            9 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            10 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            11 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            12 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            13 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            14 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            15 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            16 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            17 -> (create(
                p1 as app.actions.Action,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            18 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            19 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            20 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            21 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            22 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            23 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            24 -> (create(
                p1 as DataInitializer,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            25 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            26 -> (create(
                p1 as KeyMarker,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            27 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            28 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            else -> (create(
                p1 as app.channels.Analytics,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)
        }

}
