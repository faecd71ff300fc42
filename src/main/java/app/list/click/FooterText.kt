package app.list.click

import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.FooterBinding

/** The footer's text view. */
val FooterBinding.titleText: AppCompatTextView
    get() = textView
