/*
 * Kotlin-side helpers for boxed Result values. The suppression lets them reach Result.Failure and
 * createFailure, which the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package core

// kotlin's Result helpers under the name the decompiled coroutine bodies call them by.
object Results {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)
}
