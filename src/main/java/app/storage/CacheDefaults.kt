/*
 * Gives access to ItemViewHolder's name extraction under another name, falling back to the full
 * name when extraction finds nothing.
 */
package app.storage

/** The name helper of [ItemViewHolder] under the name the file list and [CacheHolder] use. */
open class CacheDefaults {
    companion object {
        /** The part of [name] after its last separator (see [ItemViewHolder.extractName]), or [name] itself when it has none. */
        @JvmStatic
        fun formatName(name: String, withSeparator: Boolean): String = ItemViewHolder.extractName(name, withSeparator) ?: name
    }
}
