/*
 * Holds one AdContext set by upload; until then every lookup returns null or an empty list.
 */
package upload

import ad.data.AdConfig
import android.content.Context
import config.AdContext

/** Keeps the start-up ad configuration and answers the ad manager's look-ups from it. */
object Uploader {
    @Volatile
    private var adContext: AdContext? = null

    /** The configuration of [scene], or null when none is configured. */
    @JvmStatic
    fun provideFlag(scene: String): AdConfig? = adContext?.configs?.get(scene)

    /** The whitelist channel-1 scenes must match. */
    @JvmStatic
    fun persist(): List<*>? = adContext?.whitelist

    /** Takes the configuration, then tells the host. */
    @JvmStatic
    fun upload(context: Context, adContext: AdContext, callback: () -> Unit) {
        // Stored before callback runs, so lookups made from the callback already see the new
        // configuration; @Volatile lets other threads see it too.
        this.adContext = adContext
        callback()
    }

    @JvmStatic
    fun scenes(): List<String> = adContext?.configs?.keys?.toList() ?: emptyList()
}
