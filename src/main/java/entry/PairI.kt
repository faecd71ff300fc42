package entry

/** A key and its data. */
class PairI(@JvmField val key: Any?, @JvmField val data: Any?)
