/*
 * Runs as a no-argument function that reaches the provider's store keys and updates both values
 * through PrefsStore delegates.
 */
package prepare

import app.gallavio.TimedContentLoader
import app.keys.NotificationType
import app.storage.PrefsStore
import scheduler.NotificationScheduler

/**
 * Records that [provider]'s card of [type] is about to be posted: its last push time becomes now
 * and its push count grows by one (what the provider's own timing checks read next time).
 */
class PrepareNotificationAction(
    @Suppress("UNUSED_PARAMETER") scheduler: NotificationScheduler,
    val type: NotificationType,
    val provider: TimedContentLoader,
) : () -> Unit {

    override fun invoke() {
        val store = provider.getStore()
        var lastPushTime: Long by PrefsStore(0, 0L, store.lastPushTimeKey)
        var pushCount: Int by PrefsStore(0, 0, store.pushCountKey)
        lastPushTime = System.currentTimeMillis()
        // The delegated += reads the stored count and writes it back plus one, so a stored 3
        // becomes 4.
        pushCount += 1
    }
}
