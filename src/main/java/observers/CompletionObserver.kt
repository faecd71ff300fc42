/*
 * Observer contract for a subscription that ends with either completion or an error.
 */
package observers

import subscriptions.Subscription

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: observes completion or an error.
interface CompletionObserver {
    fun onSubscribe(subscription: Subscription)
    fun onComplete()
    fun onError(t: Throwable)
}
