/*
 * Gives short names to the push card types and skip reasons. It also makes three reasons, each
 * built once from a decoded string when the file's top-level values are first loaded.
 */
package alerts

import app.keys.KeyEight
import app.keys.NotificationType
import app.support.StringDecoder

/** The kinds of local push cards. */
typealias AlertType = NotificationType

/** A reason a card is held back. */
typealias SkipReason = KeyEight

// The reasons a card is not posted after it was made (their texts are hidden strings).
@JvmField val PermissionMissing: SkipReason = KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
@JvmField val NotificationsDisabled: SkipReason = KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
@JvmField val ChannelDisabled: SkipReason = KeyEight(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
