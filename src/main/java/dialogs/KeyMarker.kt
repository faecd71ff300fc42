/*
 * A callback that ignores its argument and asks the FilterSettings held as owner to show the
 * choice first/second, with null as the third argument; an owner of any other type makes the cast
 * throw.
 */
package dialogs

import app.sort.ui.FilterSettings
import callback.ActionCallback

// Bridge: what the filter dialog does once the write-settings permission dialog reports back
// (kind 1: show the choice [first] titled, for code [second]).
class KeyMarker(
    @JvmField val owner: Any,
    @JvmField val first: Int,
    @JvmField val second: Int,
    @JvmField val kind: Int
) : ActionCallback {
    override fun invoke(p1: Any?): Any? {
        (owner as FilterSettings).showChoice(first, second, null)
        return Unit
    }
}
