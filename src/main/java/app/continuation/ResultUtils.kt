/*
 * Gives Java callers a static entry point that forwards a boxed result to
 * core.Results.throwOnFailure.
 */
package app.continuation

// kotlin's Result.throwOnFailure under the name the decompiled bodies call it by.
object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = core.Results.throwOnFailure(result)
}
