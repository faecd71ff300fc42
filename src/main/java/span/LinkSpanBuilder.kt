/*
 * Styles phrases of one fixed string on a single SpannableString: each append moves a start/end
 * window past the previous match, and the style calls span that window, so phrases go in text
 * order.
 */
package span

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Styles parts of [text]: [append] marks the next occurrence of a part, [setColor] and
 * [setClickListener] apply to the part marked last, [spanned] is the result.
 */
class LinkSpanBuilder(private val text: String) {
    val spanned = SpannableString(text)
    private var start = 0
    private var end = 0

    fun append(part: String) {
        // Searching from the last end makes a repeated phrase mark its next occurrence: in "Read
        // terms and terms" two append("terms") calls give 5..10, then 15..20; a miss sets both
        // positions to the text's length.
        val index = text.indexOf(part, end)
        start = if (index >= 0) index else text.length
        end = if (index >= 0) index + part.length else text.length
    }

    fun setColor(color: Int) {
        spanned.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setClickListener(listener: (View) -> Unit) {
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener(widget)

            // Keeps the colour set by setColor, without an underline
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
