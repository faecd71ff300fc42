/*
 * Suspend edit block for a settings map: each call puts the held string under the key that
 * StringDecoder.decode yields, overwriting any earlier value.
 */
package app.continuation

import app.support.StringDecoder

/** Edit block: stores [value] in the settings map under its (hidden) key. */
class SavedValueEdit(
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (MutableMap<String, Any?>) -> Unit {
    override suspend fun invoke(map: MutableMap<String, Any?>) {
        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = value
    }
}
