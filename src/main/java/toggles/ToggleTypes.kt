/*
 * ToggleItem pairs a fixed index with the callback it reports to; ToggleListener gets the new
 * state without an index.
 */
package toggles

/** Told when the item at an index is toggled. */
interface ToggleCallback {
    fun onItemToggled(index: Int, enabled: Boolean)
}

/** A toggleable item at [index]; toggles are reported to [callback]. */
class ToggleItem(@JvmField val index: Int, @JvmField val callback: ToggleCallback)

/** Listens to a toggle. */
interface ToggleListener {
    fun onToggle(enabled: Boolean)
}
