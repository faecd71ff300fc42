/*
 * Token, SkipResult and SkipReason add no types of their own: they are aliases, and SkipResult and
 * SkipReason name the same type. The values below are @JvmField, so Java reads them as static
 * fields of the file's class, each holding one shared instance.
 */
package app.keys

/** The reason a local push is held back (or null when it may go out): the tokens below and [KeyEight]. */
typealias Token = ItemViewHolder

/** A push-skip reason carrying its own message. */
typealias SkipResult = KeyEight
typealias SkipReason = KeyEight

// The named singleton reasons. Their string values are hidden, so which KeyN each name stands for
// cannot be read back; each name gets its own token, so they stay told apart by identity.
@JvmField val AppInForeground: Token = KeyOne.INSTANCE
@JvmField val PushDisabled: Token = KeyTwo.INSTANCE
@JvmField val NeverPush: Token = KeyThree.INSTANCE
@JvmField val NeverPushUsingDebug: Token = KeyFour.INSTANCE
@JvmField val DelayPush: Token = KeyFive.INSTANCE
@JvmField val NeverPushUsingCount: Token = KeySix.INSTANCE
@JvmField val Waiting: Token = KeySeven.INSTANCE
@JvmField val OutOfTimeRange: Token = KeyNine.INSTANCE
