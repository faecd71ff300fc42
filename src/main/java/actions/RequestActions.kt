/*
 * Collects request results. Handlers call process and then report through a send method, and every
 * path ends in StoragePermissions.deliver, which records a (result, error) pair.
 */
package actions

import android.os.Bundle
import errors.ApiException
import errors.RequestException

// A request handled off the main thread by the bundled SDK code (DispatchRunnable kinds 5 and 6): process
// it, then report the result or the error to the request's context.

/** The context a request came from: where its result goes. */
open class StoragePermissions {
    /**
     * A copy-on-write list, so results added from another thread can be read without locking.
     */
    val results: MutableList<Pair<Bundle?, Exception?>> = java.util.concurrent.CopyOnWriteArrayList()

    open fun deliver(result: Bundle?, error: Exception?) {
        results.add(Pair(result, error))
    }
}

/** A request whose result goes back as a bundle. */
abstract class ActionOwner {
    @Throws(RequestException::class)
    abstract fun process(context: StoragePermissions, bundle: Bundle)

    open fun sendResult(context: StoragePermissions, bundle: Bundle?, error: RequestException?) {
        // Either the bundle or the error may be null; both are delivered as given.
        context.deliver(bundle, error)
    }
}

/** A request answered with success or an error (code, message, details). */
abstract class RequestHandler {
    @Throws(RequestException::class, ApiException::class)
    abstract fun process(context: StoragePermissions, bundle: Bundle)

    open fun sendSuccess(context: StoragePermissions, bundle: Bundle) {
        context.deliver(bundle, null)
    }

    open fun sendError(context: StoragePermissions, code: Int?, message: String?, details: String?) {
        // The error goes into a new bundle; e.g. code 7 and message "busy" give error_code 7,
        // error_message "busy" and error_details null, delivered with a RequestException carrying
        // "busy".
        val error = Bundle()
        // A null code leaves error_code out.
        if (code != null) error.putInt("error_code", code)
        error.putString("error_message", message)
        error.putString("error_details", details)
        context.deliver(error, RequestException(message))
    }
}
