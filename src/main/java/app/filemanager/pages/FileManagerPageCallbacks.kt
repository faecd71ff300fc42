package app.filemanager.pages

import android.content.Intent
import app.category.Category
import app.support.StringDecoder
import callback.ActionCallback
import com.dramevio.rich.filemanager.file.category.CategoryPage

/**
 * Item callback of the files tab's category grid ([FileManagerPage.adaptActions], [kind] 5): a tapped
 * [Category] opens its CategoryPage (the category travels as the intent's parcelable extra, as CategoryPage reads it).
 */
fun AdapterCallback(kind: Int, page: FileManagerPage): ActionCallback = object : ActionCallback {
    override fun invoke(p1: Any?): Any? {
        val category = p1 as Category
        val context = page.context ?: return Unit
        page.startActivity(
            Intent(context, CategoryPage::class.java)
                .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), category)
        )
        return Unit
    }
}
