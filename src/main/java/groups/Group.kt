/*
 * Read-only views of a grouped list: a group gives its id, child rows, total size and selection.
 */
package groups

/** A group row of a grouped list (e.g. one set of duplicate files): its id, its rows, their size, whether it is selected. */
interface Group {
    val groupId: Any?
    val children: List<*>?
    val byteSize: Long
    val selected: Boolean
}

/** A row inside a [Group]. */
interface GroupChild {
    val id: Any?
}
