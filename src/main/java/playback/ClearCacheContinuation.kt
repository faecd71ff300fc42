/*
 * Handles clicks for many views with one listener class, picking the action by the kind set at
 * construction. The actions close the page, open a mode-select fragment, control the player, flip
 * view-model state or reload.
 */
package playback

import android.view.View
import com.dramevio.rich.filemanager.open.video.VideoPlayerPage
import app.file.extra.PreviewMoreExtra
import app.files.FileData
import app.sort.ui.ModeSelectFragment
import app.util.dispatch.IntervalTimer

class ClearCacheContinuation(
    val page: VideoPlayerPage,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                page.finish()
            }

            1 -> {
                // Casts the file size to FileData; a value of any other type throws
                // ClassCastException here.
                ModeSelectFragment.instance.initData(PreviewMoreExtra(page.viewModel.fileInfo.fileId.fileSize as FileData, 0, 1), IntervalTimer(7)).showFragment(page.actionScope())
            }

            2 -> {
                page.player?.run {
                    // playback state 4: seek instead of toggling play/pause
                    if (4 == playbackState) {
                        seekTo(-9223372036854775807L, duration, false)
                    } else if (v.isSelected) {
                        pause()
                    } else {
                        play()
                    }
                }
            }

            3 -> {
                val toggleState = page.viewModel.toggleState
                // Inverts the stored Boolean; a null or non-Boolean value fails the cast.
                toggleState.updateState(null, !(toggleState.value as Boolean))
            }

            4 -> {
                page.viewModel.reload()
            }

            5 -> {
                page.player?.run { seek(5, currentMediasPager + page.viewModel.offset) }
            }

            6 -> {
                page.player?.run { seek(5, currentMediasPager - page.viewModel.offset) }
            }

            else -> {
                val modeState = page.viewModel.modeState
                // Any mode other than 0 resets to 0, so repeated clicks alternate between 0 and 1.
                if (modeState.value == 0) {
                    modeState.updateState(null, 1)
                } else {
                    modeState.updateState(null, 0)
                }
            }
        }
    }
}
