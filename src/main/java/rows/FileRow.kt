/*
 * Declares a list row that reports whether it is currently selected.
 */
package rows

/** A list row that can be selected. */
interface FileRow {
    val isSelected: Boolean
}
