package app.splash

import com.dramevio.rich.filemanager.splash.SplashPage
import functions.ResultSupplier
import kotlin.jvm.internal.Lambda

/** Supplies the result of one of the page's calls, chosen by [kind]. */
class SplashPageSupplier(
    @JvmField val page: SplashPage,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), ResultSupplier {

    override fun invoke(): Any? = when (kind) {
        0 -> page.defaultViewModelProviderFactory
        1 -> page.viewModelStore
        else -> page.defaultViewModelCreationExtras
    }
}
