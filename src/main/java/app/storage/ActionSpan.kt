/*
 * A clickable text span that runs its supplied action each time it is tapped.
 */
package app.storage

import android.text.style.ClickableSpan
import android.view.View
import functions.ResultSupplier

class ActionSpan(val action: ResultSupplier) : ClickableSpan() {
    override fun onClick(widget: View) {
        this.action.invoke()
    }
}
