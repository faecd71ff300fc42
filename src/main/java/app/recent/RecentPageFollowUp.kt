package app.recent

import com.dramevio.rich.filemanager.file.recent.RecentFilePage

/** What the recent files page does once its first list is shown: the page state leaves loading (1) for idle (0). */
class RecentPageFollowUp(@JvmField val page: RecentFilePage) : Function0<Unit> {
    override fun invoke() {
        val state = page.viewModel._pageIndexLive
        if (state.value == 1) state.value = 0
    }
}
