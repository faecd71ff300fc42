/*
 * A one-method view action that a Kotlin lambda can implement.
 */
package app.ui.actions

import android.view.View

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: an action on a view, true when handled.
fun interface ViewAction {
    fun onClick(view: View): Boolean
}
