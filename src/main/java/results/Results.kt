package results

object Results {
    /** The result of waiting on no jobs. */
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
