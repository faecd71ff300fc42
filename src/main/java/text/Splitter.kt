/*
 * limit 0 means no limit; "a,b;c" split at "," and ";" with limit 2 gives "a" and "b;c", and a
 * negative limit throws.
 */
package text

// Bridge for the merged app/tasks/ActionHandler.kt: splits text at any of the delimiters (Kotlin's split with default arguments).
object Splitter {
    @JvmStatic
    fun split(text: String, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = limit)
}
