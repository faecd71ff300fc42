/*
 * Turns values from the recycle bin page's flows into view changes on page.binding, chosen by
 * kind; kind 0 also closes a finished operation by writing back into the page's view model.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import android.view.View
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector of the recycle bin page. Kind 0 follows the page state: 0 (idle) hides the state
 * panel, any other value shows it, 1 (loading) plays its animation and 4 (done) shows what is left.
 * Kind 1 follows the selecting flag: the detail panel shows while it is true.
 */
class CollectorLambda(@JvmField val page: RecycleBinPage, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = page.binding
        when (kind) {
            0 -> {
                // Kind 0 values arrive as numbers; a value that is not a number fails this cast.
                val state = (value as Number).toInt()
                binding.menuPanel.root.visibility = if (state == 0) View.GONE else View.VISIBLE
                if (state == 1) binding.menuPanel.lottieView.playAnimation()
                // 4: a restore or delete is done; the list shows the entries left and the page is idle again
                if (state == 4) page.viewModel.run {
                    // A null list of items counts as empty; toList hands the state a copy,
                    // detached from later changes to items.
                    val left = items.orEmpty().toList()
                    totalCount = left.size
                    itemsState.value = left
                    // Resetting the count state to 0 returns the page to idle, so this collector
                    // later hides the state panel.
                    countState.value = 0
                }
            }
            else -> binding.bottomSheet.root.visibility = if (value as Boolean) View.VISIBLE else View.GONE
        }
    }
}
