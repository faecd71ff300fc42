/*
 * Routes clicks on the recycle bin page by the mode fixed at construction. Mode 0 reloads the view
 * model's items from the adapter's list, mode 1 returns home, and mode 2 launches an image load
 * task and flips the clicked view's selection. Any other mode opens a selection summary fragment
 * that carries the adapter's list.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions.SelectionSummaryFragment
import app.clean.intent.BundleFactory
import app.continuation.ImageLoadTask
import app.installer.TaskDispatcher
import app.support.StringDecoder
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import kotlin.Pair
import error.CoroutineLauncher

class RecycleBinClickListener(val page: RecycleBinPage, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                RecycleBinPage.requestCode
                // Passing true makes setItems put 3 rather than 2 into its count state before it
                // launches the update.
                page.viewModel.setItems(page.adapter.job, true)
            }
            1 -> {
                RecycleBinPage.requestCode
                page.finishToHome()
            }
            2 -> {
                RecycleBinPage.requestCode
                CoroutineLauncher.launch(page.lifecycleScope, null, null, ImageLoadTask(page, view, null, 1), 3)
                // The toggle runs once the launch call returns, so a second click restores the
                // earlier state.
                view.isSelected = !view.isSelected
            }
            else -> {
                val requestCode = page.adapter.job
                val buffer = TaskDispatcher(1, page)
                SelectionSummaryFragment().run {
                    arguments = BundleFactory.create(Pair(StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf(),
                    ),requestCode))
                    // The fragment's selection buffer is a TaskDispatcher built with mode 1 and
                    // this page.
                    selectionBuffer = buffer
                    showFragment(page.supportFragmentManager)
                }
            }
        }
    }
}
