/*
 * Routes clicks on the big-file page to one of five actions, chosen by the kind value fixed at
 * construction: finishing to home, updating or reordering the file view's selection, opening a
 * sort choice fragment, or opening a dialog on the selected files. Every branch except the first
 * casts the page binding to FileItemBinding to reach its file view, so those branches need that
 * binding type when the click happens.
 */
package lanlaLor

import app.dispatch.DispatchRequest

import android.view.View

import app.actions.ActionRegistry

import app.file.extra.FileSortExtra

import app.radio.RadioChoiceFragment

import app.support.StringDecoder

import app.ui.binding.FileItemBinding

import com.dramevio.rich.filemanager.bigfile.BigFilePage

import com.dramevio.rich.filemanager.custom.FileView

/** Click handler for the big-file page; [kind] selects the action. */
class PageClickListener(val page: BigFilePage, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 to 3, including negative values, falls through to the
        // selected-files dialog branch.
        when (kind) {
            0 -> {
                val pageCode = BigFilePage.Companion.pageCode
                page.finishToHome()
            }

            // Kinds 1 and 2 change the file view's selection in place and open no fragment.
            1 -> {
                val pageCode = BigFilePage.Companion.pageCode
                (page.binding as FileItemBinding).fileView.updateSelectionState()
            }

            2 -> {
                val pageCode = BigFilePage.Companion.pageCode
                (page.binding as FileItemBinding).fileView.reorderSelectedFiles()
            }

            3 -> {
                val pageCode = BigFilePage.Companion.pageCode
                // Passes the file view, typed as FileView, inside a DispatchRequest whose last
                // argument is 15, then shows the fragment in the page's action scope.
                RadioChoiceFragment.MpjAsZ2cYQs8Of2CDlSbjBZ(
                    FileSortExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ""
                    ), DispatchRequest(
                        2, (page.binding as FileItemBinding).fileView,
                        FileView::class.java,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        ), 0, 15
                    )
                ).showFragment(page.actionScope())
            }

            else -> {
                val pageCode = BigFilePage.Companion.pageCode
                // Hands the dialog the file view's selected files as they are at click time, with
                // a DispatchRequest aimed at the page's view model as StateFlowHolder and ending
                // in 13.
                ActionRegistry.Dialog.create(
                    (page.binding as FileItemBinding).fileView.selectedFiles,
                    DispatchRequest(
                        2, page.viewModel,
                        StateFlowHolder::class.java,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        ), 0, 13
                    )
                )
                    .showFragment(page.actionScope())
            }
        }
    }
}
