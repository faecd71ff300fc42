/*
 * Receives a subscription handle plus a value, error or completion signal from one source.
 */
package reactive

import subscriptions.SubscriptionHandle

// Bridge for the merged app/tasks/ActionHandler.kt: observes a single result, an error or completion.
interface ResultObserver {
    fun onSubscribe(handle: SubscriptionHandle)
    fun onSuccess(obj: Any?)
    fun onError(e: Throwable)
    fun onComplete()
}
