package callback

/** A long value and the function to hand it to. */
class LongCallback(@JvmField val value: Long, @JvmField val onValue: (Long) -> Any?)
