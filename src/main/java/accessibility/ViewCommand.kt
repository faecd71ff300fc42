/*
 * Functional interface, so a View-to-Boolean lambda can serve as the command.
 */
package accessibility

import android.view.View

// Bridge for the merged app/tasks/ActionHandler.kt: a command run on a view (swipe-to-dismiss accessibility action).
fun interface ViewCommand {
    fun dismissView(view: View): Boolean
}
