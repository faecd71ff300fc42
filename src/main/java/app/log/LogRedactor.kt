/*
 * Applies every registered replacement to the text in map iteration order, each one to the
 * previous result.
 */
package app.log

/** Strings replaced in log output (e.g. access tokens). */
object LogRedactor {
    @JvmField
    val replacements: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    fun redact(text: String): String = replacements.entries.fold(text) { acc, (original, replacement) -> acc.replace(original, replacement) }
}
