/*
 * Passes its three flags, in constructor order, to a fresh ActionHandler and returns whatever
 * load() produces. The completion argument is not used.
 */
package app.loading

import app.lookup.ActionHandler
import kotlinx.coroutines.CoroutineScope

// Loads the installed apps: whitelist checks and system-app skipping as the flags say.
class LoadListTask(
    private val checkWhitelist: Boolean,
    private val skipWhitelisted: Boolean,
    private val skipSystemApps: Boolean,
    completion: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ActionHandler(checkWhitelist, skipWhitelisted, skipSystemApps).load()
}
