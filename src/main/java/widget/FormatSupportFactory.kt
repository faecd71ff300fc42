/*
 * A two-method menu callback; ToolbarParts keeps one per toolbar in a weak map.
 */
package widget

import android.view.MenuItem
import menu.ChoiceItemRef

/** A menu builder callback: told when the menu changes mode and when an item is picked. */
interface FormatSupportFactory {
    fun dispatchEvent(menu: ChoiceItemRef)
    fun onMenuItemClick(menu: ChoiceItemRef, item: MenuItem): Boolean
}
