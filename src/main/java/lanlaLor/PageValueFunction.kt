package lanlaLor

import com.dramevio.rich.filemanager.bigfile.BigFilePage

import functions.ResultSupplier

/** Supplies one of the page's values, chosen by [kind]. */
class PageValueFunction(val page: BigFilePage, val kind: Int) :
    ResultSupplier {

    override fun invoke(): Any? = when (kind) {
        0 -> page.stateFlow()
        1 -> page.enabledFlow()
        else -> page.stateFlowReadOnly()
    }
}
