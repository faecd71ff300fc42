/*
 * Holds the splash duration setting and starts the ad SDK through one shared instance. initialize
 * hands the request's built settings to AdSdkBootstrap and calls back when it finishes.
 */
package app.prefs2

import android.content.Context
import app.ads.bootstrap.AdSdkBootstrap
import holders.ItemViewHolder
import kotlinx.coroutines.flow.MutableStateFlow

/** Start-up of the ads with the app's settings (RichApp's app.cleanup.CacheSizeCalculator case 0). */
open class PrefsStore {

    /** The splash progress duration from the configuration ("" until one is loaded: the splash's default). */
    @JvmField
    val visibleSetting: MutableStateFlow<String> = MutableStateFlow("")

    /** Runs once the ads are started: loads the stored configuration in force. */
    open fun load() {
        // The chain is walked down to the notify items, so NotifyInfo's newest configuration is
        // read at this point.
        VersionConfig.PrefsStore.instance.config.lastKey.config
    }

    companion object {
        @JvmField
        val instance: PrefsStore = PrefsStore()

        /** Starts the ads ([AdSdkBootstrap.initialize]) with the settings [request] holds; [callback] runs when done. */
        @JvmStatic
        fun initialize(context: Context, request: ItemViewHolder, callback: () -> Any?) {
            // The callback's return value is dropped, because the SDK's completion only needs it
            // to run.
            AdSdkBootstrap.initialize(context, request.build()) { callback() }
        }
    }
}
