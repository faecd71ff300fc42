/*
 * Marker("DONE") prints as <DONE>; two markers with one name stay unequal.
 */
package app.internal

/** A named marker value, compared by identity (kotlinx's internal Symbol). */
class Marker(@JvmField val name: String) {
    override fun toString(): String = "<$name>"
}
