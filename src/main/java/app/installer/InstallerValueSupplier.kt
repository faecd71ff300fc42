/*
 * Hands the page's view-model factory, store or creation extras, read fresh on each call; any kind
 * other than 0 or 1 gives the extras.
 */
package app.installer

import com.dramevio.rich.filemanager.open.app.InstallerPage
import functions.ResultSupplier

/** InstallerPage's view-model suppliers: kind 0 the factory, 1 the store, 2 the creation extras. */
class InstallerValueSupplier(@JvmField val page: InstallerPage, @JvmField val kind: Int) : ResultSupplier {
    override fun invoke(): Any? = when (kind) {
        0 -> page.defaultViewModelProviderFactory
        1 -> page.viewModelStore
        else -> page.defaultViewModelCreationExtras
    }
}
