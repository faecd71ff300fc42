/*
 * Holds one shared empty list of annotations for reuse.
 */
package app.listutils

object SharedLists {
    @JvmField
    val EMPTY: List<Annotation> = emptyList()
}
