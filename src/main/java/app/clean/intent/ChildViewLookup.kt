package app.clean.intent

import android.view.View
import androidx.viewbinding.ViewBindings

/** androidx's ViewBindings.findChildViewById under the name OcrPage's binding calls it by. */
object oMzDJqKbuwP80AJEYqxX7Bqmd5zhZczlJygeeIbsTM3lhgBz_2 {
    fun Dz0zEpdnhhXaF2BQ682Wtw8eLQ(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
