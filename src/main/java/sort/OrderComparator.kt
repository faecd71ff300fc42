package sort

/**
 * A comparator of [Comparable] values in natural (ascending) or reverse (descending) order.
 */
class OrderComparator(
	/**
	 * Order used by this comparator: 0 for ascending, anything else for descending.
	 */
	val order: Int
) : Comparator<Any> {

	/**
	 * Shared ascending and descending instances.
	 */
	companion object {
		// Companion constant used for describing ascending sort
		@JvmField
		val ASCENDING: OrderComparator = OrderComparator(0)

		// Companion constant used for describing descending sort
		@JvmField
		val DESCENDING: OrderComparator = OrderComparator(1)
	}

	override fun compare(o: Any, o1: Any): Int = when (order) {
		0 -> {
			o as Comparable<Any>
			o1 as Comparable<Any>
			o.compareTo(o1)
		}

		else -> {
			o as Comparable<Any>
			o1 as Comparable<Any>
			o1.compareTo(o)
		}
	}

	override fun reversed(): Comparator<Any> = when (order) {
		0 -> DESCENDING
		else -> ASCENDING
	}

}
