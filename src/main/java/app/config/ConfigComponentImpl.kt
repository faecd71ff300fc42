package app.config

import com.google.android.gms.internal.ads.SubscriberRegistry

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: the remote-config component and its controller's subscriptions.
class ConfigComponentImpl(private val controller: ConfigComponentController) {
    fun getController(): ConfigComponentController = controller
}

/** Holds the subscribers of config updates. */
class ConfigComponentController(@JvmField val subscriptions: SubscriberRegistry)
