package app.clean.intent

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds a fragment's arguments bundle from key/value pairs. */
object BundleFactory {
    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    // Same as create, under the name app/sort/ui/FilterSettings calls.
    @JvmStatic
    fun decode(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
