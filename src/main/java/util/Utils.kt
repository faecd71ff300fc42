package util

/** Shared tables. */
object Utils {
    /** Hex digits. */
    @JvmField
    val CHAR_TABLE = "0123456789abcdef".toCharArray()
}
