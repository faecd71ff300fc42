package app.analytics.eventlog

import com.dramevio.rich.filemanager.file.category.CategoryPage
import kotlin.jvm.internal.Lambda

class CategoryPageGetter(
    val categoryPage: CategoryPage,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    // kind picks which member of the page this getter supplies
    override fun invoke(): Any = when (kind) {
        0 -> categoryPage.pages
        1 -> categoryPage.contentView
        else -> categoryPage.tabs
    }
}
