/*
 * Unlike Subscription, this is a plain interface, so it takes no lambda.
 */
package subscriptions

// Bridge for the merged app/tasks/ActionHandler.kt: a subscription that can be cancelled.
interface SubscriptionHandle {
    fun dispose()
}
