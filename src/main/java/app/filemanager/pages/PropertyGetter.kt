package app.filemanager.pages

import kotlin.jvm.internal.Lambda
import functions.ResultSupplier

// Supplies one of the page host's values, chosen by index; any other index yields the page itself.
class PropertyGetter(private val owner : FileManagerPage, private val index : Int) : Lambda<Any?>(0), ResultSupplier {
    override fun invoke(): Any? = when (index) {
        0 -> owner.requireActivity().viewModelStore
        1 -> owner.requireActivity().defaultViewModelCreationExtras
        2 -> owner.requireActivity().defaultViewModelProviderFactory
        else -> owner
    }
}
