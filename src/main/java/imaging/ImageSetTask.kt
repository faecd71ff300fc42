/*
 * Abstract image saving with a bridge for Java callers: the companion starts saveImages on the
 * calling thread, with the given continuation as completion and no dispatcher in between.
 */
package imaging

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Saves a set of images; [dialogHost] tells which dialog is up (no save while a [NumberDialog] is). */
abstract class ImageSetTask {
    abstract val dialogHost: DialogHost

    /** Saves the images ([all]: every image, else the selected ones). */
    abstract suspend fun saveImages(all: Boolean)

    companion object {
        /** Java/continuation form of [saveImages]: returns COROUTINE_SUSPENDED when it suspends. */
        @JvmStatic
        fun saveImages(task: ImageSetTask, all: Boolean, continuation: Continuation<Unit>): Any? =
            (suspend { task.saveImages(all) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Knows the dialog currently shown. */
interface DialogHost {
    fun current(): Any?
}

/** The dialog asking for a number (while it is up, images are not saved). */
open class NumberDialog
