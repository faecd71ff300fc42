/*
 * A single-method progress listener that Kotlin lambdas can implement, plus a lambda alias for
 * untyped results.
 */
package app.actions

/** Host of the create dialog ([ClearPagesLambda.resolvePaths]): hears the progress of the creation (0..100). */
fun interface ActionHost {
    fun onProgress(progress: Int)
}

/** Result callback of the dialogs of this package written as Kotlin lambdas. */
typealias ActionCallback = (Any?) -> Any?
