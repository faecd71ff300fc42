/*
 * Rejects null or empty strings with IllegalArgumentException.
 */
package checks

object ArgumentChecks {
    /** Fails when [value] is null or empty; gives it back otherwise. */
    @JvmStatic
    fun checkString(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        // The require call smart-casts value to non-null at this point.
        return value
    }
}
