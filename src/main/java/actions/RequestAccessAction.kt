/*
 * Holds a request decision, its target and the launcher to run.
 */
package actions

import access.AccessLauncher
import kotlin.coroutines.Continuation

/** Runs [launcher] with [target] when [shouldRequest] (no open connection yet, or the database closed). */
class RequestAccessAction(
    @JvmField val shouldRequest: Boolean,
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val launcher: AccessLauncher,
) {
    /**
     * When shouldRequest is false, the launcher is never called and Unit is returned.
     */
    suspend fun run(): Any? = if (shouldRequest) launcher(target) else Unit
}
