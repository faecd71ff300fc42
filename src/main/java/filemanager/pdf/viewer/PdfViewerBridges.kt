/*
 * Gives the PDF viewer access to menu and navigation-bar members. rootMenu reads MenuBuilder's
 * root menu, selectedListener reads the bar's private listener field through reflection, and
 * onItemSelected forwards to the listener's onNavigationItemSelected.
 */
package filemanager.pdf.viewer

import androidx.appcompat.view.menu.MenuBuilder
import com.google.android.material.navigation.NavigationBarView

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: callback interfaces and library members it uses.

/** Told a value. */
interface ValueCallback {
    fun onValue(value: CallbackValue)
}

/** A value handed to a [ValueCallback]. */
interface CallbackValue

/** The menu at the root of a submenu chain (MenuBuilder.getRootMenu). */
fun MenuBuilder.rootMenu(): MenuBuilder = rootMenu

/** The item-selected listener of a bottom navigation view (a private field of the library). */
val NavigationBarView.selectedListener: NavigationBarView.OnItemSelectedListener?
    get() {
        // getDeclaredField looks only at NavigationBarView itself and throws NoSuchFieldException
        // when the field is absent.
        val field = NavigationBarView::class.java.getDeclaredField("selectedListener")
        field.isAccessible = true
        return field.get(this) as NavigationBarView.OnItemSelectedListener?
    }

/** The listener's call under its decompiled name. */
fun NavigationBarView.OnItemSelectedListener.onItemSelected(item: android.view.MenuItem): Boolean =
    onNavigationItemSelected(item)
