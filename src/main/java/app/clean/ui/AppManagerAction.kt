/*
 * Zero-argument supplier returning the page's view-model factory for kind 0, its view-model store
 * for 1, and its default creation extras otherwise.
 */
package app.clean.ui

import com.dramevio.rich.filemanager.clean.app.AppManagerPage
import kotlin.jvm.internal.Lambda

class AppManagerAction(val page: AppManagerPage, val kind: Int) : Lambda<Any?>(0),
    functions.ResultSupplier {
    override fun invoke(): Any {
        val result = when (this.kind) {
            0 -> this.page.defaultViewModelProviderFactory
            1 -> this.page.viewModelStore
            else -> this.page.defaultViewModelCreationExtras
        }
        return result
    }
}
