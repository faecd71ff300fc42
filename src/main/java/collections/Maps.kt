/*
 * Builds an insertion-ordered map from pairs; a repeated key keeps its last value.
 */
package collections

// Bridge for the merged app/tasks/ActionHandler.kt: builds a map from key/value pairs.
object Maps {
    @JvmStatic
    fun mapOf(vararg pairs: Pair<String?, Any?>): Map<String?, Any?> = linkedMapOf(*pairs)
}
