/*
 * Reaches library members that are not public by Java reflection. pdfCall finds a private
 * PdfViewerActivity method by name and parameter type and invokes it; the progress-bar helper
 * builds on it. The menu helper and swipeDirection read private fields. ViewStates keeps a weak
 * view map.
 */
package app.tasks

import android.app.Activity
import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior
import com.rajat.pdfviewer.PdfViewerActivity
import java.util.WeakHashMap

// Bridge for the merged app/tasks/ActionHandler.kt: library members ActionHandler calls that the libraries keep private.

/** Views whose state is tracked weakly. */
object ViewStates {
    /**
     * A WeakHashMap entry goes once its view is otherwise unreachable, so tracking never keeps a
     * view alive; the map is unsynchronized.
     */
    @JvmField
    val weakViews = WeakHashMap<View, Any?>()
}

/** Calls a private method of Pdf-Viewer's activity by name (its download listener lives in the library). */
fun Activity.pdfCall(name: String, arg: Any) {
    // getDeclaredMethod matches exact parameter types, so a Boolean is looked up as primitive
    // boolean. Any other argument's runtime class must equal the declared type, not a subtype of
    // it.
    val type = if (arg is Boolean) java.lang.Boolean.TYPE else arg.javaClass
    // The lookup is on PdfViewerActivity itself, so subclass receivers still find it; an unknown
    // name throws NoSuchMethodException.
    val method = PdfViewerActivity::class.java.getDeclaredMethod(name, type)
    method.isAccessible = true
    // An exception thrown inside the method arrives wrapped in InvocationTargetException.
    method.invoke(this, arg)
}

/** Shows or hides the PDF viewer's progress bar. */
fun PdfViewerActivity.Companion.showProgressBar(activity: PdfViewerActivity, show: Boolean) {
    activity.pdfCall("showProgressBar", show)
}

/** Enables or disables the PDF viewer's download menu item. */
fun PdfViewerActivity.setDownloadMenuEnabled(enabled: Boolean) {
    val field = PdfViewerActivity::class.java.getDeclaredField("menuItem")
    // A null menuItem is skipped, so nothing changes before the menu exists.
    field.isAccessible = true
    (field.get(this) as android.view.MenuItem?)?.isEnabled = enabled
}

/** SwipeDismissBehavior's swipe direction (package-private field). */
val SwipeDismissBehavior<*>.swipeDirection: Int
    get() {
        // The field is looked up on SwipeDismissBehavior itself, so subclass instances still read
        // it.
        val field = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection")
        field.isAccessible = true
        return field.getInt(this)
    }
