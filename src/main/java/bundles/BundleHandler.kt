/*
 * A single-method contract for receiving a Bundle of values.
 */
package bundles

import android.os.Bundle

/** Takes a bundle of values. */
interface BundleHandler {
    fun handleBundle(bundle: Bundle)
}
