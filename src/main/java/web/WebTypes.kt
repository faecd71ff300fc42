/*
 * Holds a settable dialog authority, and builds https URIs from an authority, a path and a bundle.
 */
package web

import android.net.Uri
import android.os.Bundle

/** Server addresses (empty until the app sets one). */
object ServerConfig {
    @JvmStatic
    var dialogAuthority: String = ""

    @JvmStatic
    fun dialogAuthority(): String = dialogAuthority
}

/** URI helpers. */
object UriUtils {
    /** https://[authority]/[path] with the bundle's values as query parameters. */
    @JvmStatic
    fun buildUri(authority: String, params: Bundle?, path: String): Uri {
        val builder = Uri.Builder().scheme("https").authority(authority).path(path)
        params?.keySet()?.forEach { key ->
            val value = params.get(key)
            // Only String values become query parameters, and other types and nulls are dropped,
            // so {q="a", n=3} yields ?q=a.
            if (value is String) builder.appendQueryParameter(key, value)
        }
        return builder.build()
    }
}
