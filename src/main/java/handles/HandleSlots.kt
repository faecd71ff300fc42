/*
 * Gives an observer bridge its subscription handle only once: the first handle is kept and true is
 * returned, and any later handle is disposed at once and false is returned.
 */
package handles

import observers.ObserverBridge
import subscriptions.SubscriptionHandle

// Bridge for the merged app/tasks/ActionHandler.kt: sets an observer's subscription once.
object HandleSlots {
    @JvmStatic
    fun attach(bridge: ObserverBridge, handle: SubscriptionHandle): Boolean {
        if (bridge.handle != null) {
            handle.dispose()
            return false
        }
        bridge.handle = handle
        return true
    }
}
