package lanlaLor

import com.dramevio.rich.filemanager.bigfile.BigFilePage

import functions.ResultSupplier

/** Supplies one of the page's values, chosen by [kind]. */
class PageValueFunction(val page: BigFilePage, val kind: Int) :
    ResultSupplier {

    override fun invoke(): Any? = when (kind) {
        0 -> page.viewModel.stateFlow
        1 -> page.viewModel.enabledFlow
        else -> page.viewModel.stateFlowReadOnly
    }
}
