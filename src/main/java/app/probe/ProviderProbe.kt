/*
 * This is a function object that builds an SdkPermissionProvider for the context it is invoked
 * with, passing kind as the extension version.
 */
package app.probe

import android.content.Context
import app.clean.intent.PermissionProvider
import app.model.SdkPermissionProvider

/** Builds the measurement provider of a context on Android S with the ad-services extension ([kind] = its version). */
class ProviderProbe(@JvmField val kind: Int, @JvmField val context: Context) : (Context) -> PermissionProvider? {
    override fun invoke(context: Context): PermissionProvider? = SdkPermissionProvider(context, kind)
}
