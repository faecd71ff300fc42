/*
 * Declares a connection that returns referrer details wrapped around a Bundle, plus a call to
 * close it.
 */
package referrerapi

import android.os.Bundle

// Bridge for the merged app/tasks/ActionHandler.kt: a connection to the install referrer service.
interface ReferrerConnection {
    fun details(): ReferrerInfo
    fun close()
}

/** The referrer details as a bundle. */
class ReferrerInfo(@JvmField val bundle: Bundle)
