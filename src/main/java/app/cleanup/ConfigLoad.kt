package app.cleanup

import app.prefs2.VersionConfig

/**
 * Startup load of the stored configuration (StartupCacheScheduler): brings up the configuration holder and
 * the notify configuration in force (the defaults until the remote-config loader replaces them).
 */
fun VersionConfig.PrefsStore.Companion.load(): VersionConfig.PrefsStore =
    instance.also { it.config.lastKey.config }
