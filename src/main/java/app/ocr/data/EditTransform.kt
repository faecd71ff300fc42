/*
 * Never changes the map it receives. The edit block works on a LinkedHashMap copy that keeps the
 * original key order, and that copy is returned as the new value.
 */
package app.ocr.data

/** DataStore transform: runs the edit block on a copy of the current map and returns the copy. */
class EditTransform(
    private val edit: suspend (MutableMap<String, Any?>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Map<String, Any?>) -> Map<String, Any?> {
    override suspend fun invoke(current: Map<String, Any?>): Map<String, Any?> {
        val copy = LinkedHashMap(current)
        edit(copy)
        return copy
    }
}
