/*
 * Derives each kind's posting data from its place and name. The id is ordinal + 1, so RECENT_FILE
 * gets 1 and seventh gets 7. The channel id is the exact name, and the config key is its lowercase
 * form, so JUNK_CLEAN reads "junk_clean" and sixth reads "sixth".
 */
package app.keys

import app.clean.empty.BigFileCountItem
import app.clean.empty.EmptyCleanItem
import app.clean.empty.JunkCleanCard
import app.clean.empty.RecentFileCard
import app.clean.empty.RecycleBinCard

/** The kinds of local push cards (and their reminder settings). */
enum class NotificationType {
    /**
     * Order matters: inserting or reordering entries shifts every later id, and so changes which
     * posted card a new one replaces.
     */
    RECENT_FILE,
    JUNK_CLEAN,
    EMPTY_CLEAN,
    BIG_FILE,
    RECYCLE_BIN,

    /** The storage-space alert (free space running low). */
    sixth,

    /** The daily cleaning reminder. */
    seventh;

    /** The notification id a card of this kind is posted under (one per kind, so a new card replaces the old). */
    val id: Int
        get() = ordinal + 1

    /** The notification channel a card of this kind is posted on. */
    val channelId: String
        get() = name

    /** The card (a TimedContentLoader with a no-arg constructor) that builds the push of this kind. */
    val providerClass: Class<*>
        get() = when (this) {
            RECENT_FILE -> RecentFileCard::class.java
            JUNK_CLEAN -> JunkCleanCard::class.java
            EMPTY_CLEAN -> EmptyCleanItem::class.java
            BIG_FILE -> BigFileCountItem::class.java
            RECYCLE_BIN -> RecycleBinCard::class.java
            // Both reminders prompt a junk clean-up.
            sixth, seventh -> JunkCleanCard::class.java
        }

    /** The key of this kind's item in the remote notify configuration. */
    val key: String
        get() = name.lowercase()
}
