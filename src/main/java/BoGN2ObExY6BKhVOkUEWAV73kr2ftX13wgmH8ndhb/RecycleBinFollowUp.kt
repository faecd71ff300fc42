/*
 * A plain function the recycle bin page runs to move its count state from loading to idle.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import kotlin.coroutines.Continuation

/**
 * What the recycle bin page does once its first list of entries is shown (kind 0): the page leaves the
 * loading state (1) for idle (0).
 */
class RecycleBinFollowUp(
    @JvmField val page: RecycleBinPage,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        val state = page.viewModel.countState
        // Only the 1-to-0 step happens; any other kind or state, such as 4, is left unchanged.
        if (kind == 0 && state.value == 1) state.value = 0
    }
}
