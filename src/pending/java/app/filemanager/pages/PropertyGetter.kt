package app.filemanager.pages

import kotlin.jvm.internal.Lambda
import supplier.ResultSupplier

// Supplies one of the page host's values, chosen by index; any other index yields the page itself.
class PropertyGetter(private val owner : FileManagerPage, private val index : Int) : Lambda<Any?>(0), ResultSupplier<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> owner.requireHost().store()
        1 -> owner.requireHost().extras()
        2 -> owner.requireHost().factory()
        else -> owner
    }
}
