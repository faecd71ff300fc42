/*
 * Finds the provider that answers the emoji-font action and wraps a metadata loader for its
 * authority in an EmojiConfig.
 */
package util

import android.content.Context
import android.content.Intent
import font.FontMetadataLoader

/** Told how the emoji font load ended. */
interface LoadCallback {
    fun onLoaded(metadata: Any?)

    fun onFailed(error: Throwable?)
}

/** An emoji font configuration: its metadata loader. */
class EmojiConfig(@JvmField val uFzsG1VTf64UeGmaJNN3YidFXMlgb8E: Any)

/**
 * Builds an EmojiConfig from the installed emoji-font provider.
 */
object EmojiConfigs {
    private const val ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT"

    /** The configuration of the system's emoji font provider, or null when the device has none. */
    @JvmStatic
    fun create(context: Context): EmojiConfig? {
        val providers = context.packageManager.queryIntentContentProviders(Intent(ACTION_LOAD_EMOJI_FONT), 0)
        // Takes the first match that has providerInfo, so the authority below can be read; no
        // match means null.
        val provider = providers.firstOrNull { it.providerInfo != null } ?: return null
        return EmojiConfig(FontMetadataLoader(context, provider.providerInfo.authority))
    }
}
