/*
 * show sets the view's text directly; a null text leaves the view empty.
 */
package text

import android.widget.TextView

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: a text view that values are shown in.
class TextViewTarget(@JvmField val view: TextView) {
    fun show(text: CharSequence?) {
        view.text = text
    }
}
