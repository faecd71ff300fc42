/*
 * Holds the downstream ResultObserver that results go to, plus a subscription handle that starts
 * null and is set later.
 */
package observers

import reactive.ResultObserver
import subscriptions.SubscriptionHandle

// Bridge for the merged app/tasks/ActionHandler.kt: hands results on to a downstream observer.
class ObserverBridge(@JvmField val downstream: ResultObserver) {
    @JvmField
    var handle: SubscriptionHandle? = null
}
