package text

/** String helpers. */
object Strings {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun join(value: Any?, prefix: String): String = prefix + value
}
