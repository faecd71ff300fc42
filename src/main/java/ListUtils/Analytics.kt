/*
 * Static builders of maps from key/value pairs for Java callers.
 */
package ListUtils

/** Analytics parameter helpers. */
object Analytics {
    /** The parameters of an analytics event from its key/value pairs (values null are left out). */
    @JvmStatic
    fun getSettings(vararg pairs: Pair<String, Any?>): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        // A later pair overwrites an earlier one but keeps the first position: (a,1), (b,null),
        // (a,2) gives {a=2}.
        for ((key, value) in pairs) if (value != null) map[key] = value
        return map
    }

    /** The views a page lists with their inset modes, as a map (BasePage.getViewTags). */
    @JvmStatic
    fun createTags(vararg pairs: Pair<*, *>): Map<*, *> = mapOf(*pairs)
}
