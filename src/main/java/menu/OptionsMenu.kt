/*
 * Aliases AppCompat's MenuBuilder and declares the listener told when that menu changes or one of
 * its items is chosen; on selection, either argument may be null.
 */
package menu

import android.view.MenuItem

/** An options menu (AppCompat's MenuBuilder). */
typealias OptionsMenu = androidx.appcompat.view.menu.MenuBuilder

/** Told when the options menu changes or one of its items is picked. */
interface OnMenuChangedListener {
    fun onMenuChanged(menu: OptionsMenu)

    fun onMenuItemSelected(menu: OptionsMenu?, menuItem: MenuItem?): Boolean
}
