/*
 * Handles clicks on the music player screen, with the action code fixed at construction choosing
 * one behaviour. The behaviours are closing the page, opening a mode dialog for the selected file,
 * switching the view model's mode, toggling playback, or seeking forward or back by the view
 * model's seek step. The playback and seek actions do nothing when the page has no player.
 */
package app.continuation

import android.view.View
import com.dramevio.rich.filemanager.open.music.MusicPlayerPage
import app.files.FileItem
import app.sort.ui.ModeSelectFragment
import app.file.extra.PreviewMoreExtra
import app.callback.DialogCallback

class PlayerClickHandler(val page: MusicPlayerPage, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                page.finish()
            }
            1 -> {
                // The selected file's current value is cast unchecked, so a null or non-FileItem
                // value throws.
                val extra = PreviewMoreExtra(page.playerViewModel().playbackState.selectedFile.currentValue() as FileItem, 1, 1)
                val callback = DialogCallback(7)
                ModeSelectFragment.newInstance(extra, callback).show(page.dialogHost())
            }
            2 -> {
                page.playerViewModel().switchMode()
            }
            3 -> {
                // The qualified this is needed because inside run, this refers to the player.
                val currentPage = this@PlayerClickHandler.page
                currentPage.player.run {
                    // Playback has ended: start the current item again
                    if (this!=null && 4 == playbackState()) {
                        this.seekToItem(-9223372036854775807L, this.currentItemIndex(), false)
                     }
                     else if (view.isSelected) {
                        this?.pause()
                    } else {
                        this?.play()
                    }
                }
            }
            4 -> {
                val currentPage = this@PlayerClickHandler.page
                currentPage.player?.run {
                    // The target is the current position plus the step, for example 10000 with a
                    // seekStep of 5000 seeks to 15000.
                    seekWithCommand(5, currentPosition() + currentPage.playerViewModel().seekStep)
                }
            }
            else -> {
                val currentPage = this@PlayerClickHandler.page
                currentPage.player?.run {
                    // The difference is passed on unchanged, so 3000 with a step of 5000 yields
                    // -2000.
                    seekWithCommand(5, currentPosition() - currentPage.playerViewModel().seekStep)
                }
            }
        }
    }
}
