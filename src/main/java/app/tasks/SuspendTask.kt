/*
 * A suspend function of a CoroutineScope that stores an argument and a kind. Every invocation
 * throws IllegalStateException naming the kind, whatever arg holds, so a coroutine launched with
 * it fails with that exception. The completion parameter is accepted and dropped.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope

/**
 * Launch blocks of several pages (R8-merged suspend lambdas), picked by [kind]; [arg] is what the block works on.
 * The first commit holds no case body of this class. Its one caller, app.browser.SettingsIntentHandler kind 0,
 * launches kind 5 for entry 2 of the "more" tab, which the tab's list (StorageFilterViewModel) does not offer,
 * so every kind reports that it has none.
 */
class SuspendTask(
    @JvmField val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw IllegalStateException("SuspendTask kind $kind has no body in the first commit")
}
