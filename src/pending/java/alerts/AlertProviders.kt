package alerts

import app.clean.empty.BigFileCountItem
import app.clean.empty.EmptyCleanItem
import app.clean.empty.JunkCleanCard
import app.clean.empty.RecentFileCard
import app.clean.empty.RecycleBinCard
import app.keys.KeyEight
import app.keys.NotificationType
import app.support.StringDecoder

/** The kinds of local push cards. */
typealias AlertType = NotificationType

/** A reason a card is held back. */
typealias SkipReason = KeyEight

/** The card (a TimedContentLoader) that makes the push of each kind. */
val NotificationType.providerClass: Class<*>
    get() = when (this) {
        NotificationType.RECENT_FILE -> RecentFileCard::class.java
        NotificationType.JUNK_CLEAN -> JunkCleanCard::class.java
        NotificationType.EMPTY_CLEAN -> EmptyCleanItem::class.java
        NotificationType.BIG_FILE -> BigFileCountItem::class.java
        NotificationType.RECYCLE_BIN -> RecycleBinCard::class.java
    }

// The reasons a card is not posted after it was made (their texts are hidden strings).
@JvmField val PermissionMissing: SkipReason = KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
@JvmField val NotificationsDisabled: SkipReason = KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
@JvmField val ChannelDisabled: SkipReason = KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
