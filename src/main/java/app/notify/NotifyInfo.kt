/*
 * Creates one shared instance when the companion initializes. lastKey is volatile, so a replaced
 * configuration is seen by other threads on their next read.
 */
package app.notify

import app.config.NotifyConfig

/** Holds the local-push configuration in force ([Info.lastKey]); the remote-config loader replaces it. */
class NotifyInfo {
    @JvmField
    val info = Info()

    class Info {
        /** The newest notify configuration (the defaults until one is loaded). */
        @Volatile
        @JvmField
        var lastKey: NotifyConfig = NotifyConfig()
    }

    companion object {
        @JvmStatic
        val instance: NotifyInfo = NotifyInfo()
    }
}
