package selection

/** A selected item and its index. */
open class Selection(@JvmField val index: Int = -1, @JvmField val item: Any? = null)
