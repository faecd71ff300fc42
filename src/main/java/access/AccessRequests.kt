/*
 * Connects an AccessRequest to an activity or fragment. bind registers the holder's contract,
 * passes each result to a callback as a plain Boolean, and starts a request straight away when
 * access is missing.
 */
package access

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller

/**
 * Binds a page's permission request: registers [holder]'s launcher on [owner] (an activity or a
 * fragment, before it starts) so the result goes to [onResult] (whether access was granted), and,
 * when access is not [granted] yet, asks for it at once ([onRequest] when the page gives its own
 * way of asking, the holder's default request otherwise).
 */
object AccessRequests {
    @JvmStatic
    fun bind(holder: AccessRequest, owner: ActivityResultCaller, granted: Boolean, onRequest: Function0<*>?, onResult: Function1<Boolean, *>) {
        // The Activity Result API requires this before the owner starts; result == true reads a
        // null result as false.
        holder.launcher = owner.registerForActivityResult(holder.contract(), ActivityResultCallback { result ->
            onResult.invoke(result == true)
        })
        if (!granted) {
            // When given, onRequest runs instead of the default launch.
            if (onRequest != null) onRequest.invoke() else holder.request()
        }
    }

    /** [bind] under the decompiled name, with the default-argument mask. */
    @JvmStatic
    fun KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz(
        holder: AccessRequest, owner: ActivityResultCaller, granted: Boolean, onRequest: Function0<*>?, onResult: Function1<Boolean, *>, mask: Int,
    ) = bind(holder, owner, granted, onRequest, onResult)
}
