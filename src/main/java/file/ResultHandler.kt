/*
 * A fun interface, so a lambda can take the launch input.
 */
package file

/** Starts a pending request with [input] (a permission dialog's launcher, see app.tasks.AppTaskHandler.delegate). */
fun interface ResultHandler {
    fun handleResult(input: String)
}
