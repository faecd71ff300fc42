/*
 * A four-value selection listener that also serves as a View click listener.
 */
package callbacks

import android.view.View

/**
 * FileView's selection-status listener: (selected mode, selected count, total, filtered count).
 * It is a View.OnClickListener too (FileView's property is declared under the view's nested name);
 * a plain click reports the view alone.
 */
fun interface OnClickListener : View.OnClickListener {
    fun onClick(mode: Any?, selected: Any?, total: Any?, filtered: Any?)

    /**
     * A plain click passes the view as the mode and null for the other three values.
     */
    override fun onClick(v: View?) = onClick(v, null, null, null)
}
