/*
 * Forwards player callbacks from a BooleanDialog source to either a music page or a video player
 * page, chosen by pageType and kept with the page for the controller's lifetime. Each override
 * branches on pageType, treating 0 as a MusicPlayerPage and any other value as a VideoPlayerPage,
 * and casts page to match. Control commands and seek-bound notices both end in the page's static
 * updatePlayState. Failure text shows a toast and closes the page, and cover art is loaded only on
 * the music page.
 */
package app.continuation

import Comparators.ToastHelper
import app.ui.binding.PlayerControlsBinding
import com.bumptech.glide.Glide
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BaseInnerPage
import com.dramevio.rich.filemanager.open.music.MusicPlayerPage
import com.dramevio.rich.filemanager.open.video.VideoPlayerPage
import media.MediaMetadata
import transform.CoverTransformation
import ClassKeys.BooleanDialog
import ClassKeys.ConstraintBinding
import ClassKeys.SessionInfo
import ClassKeys.ActionOwner
import ClassKeys.CoroutineLauncher
import ClassKeys.PlaybackUpdate
import ClassKeys.StoragePermissions
import ClassKeys.DispatcherHolder
import ClassKeys.TripleClickListener
import ClassKeys.IntBox
import ClassKeys.NumberDialog
import ClassKeys.ControlOverlay
import java.util.List

/**
 * pageType must match the concrete page class, 0 for a MusicPlayerPage and anything else for a
 * VideoPlayerPage, or the casts in the handlers throw ClassCastException.
 */
class PlayerPageController(
    @JvmField val page: BaseInnerPage<*>, @JvmField val pageType: Int
) : BooleanDialog {

    override fun onPositionUpdated(i: Int) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTracksUpdated(holder: DispatcherHolder) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * Only command codes 3 and 4 act; any other code has no effect on either page type.
     */
    override fun onControlCommand(i: Int) {
        when (pageType) {
            0 -> {
                val music = page as MusicPlayerPage
                when (i) {
                    3 -> {
                        // Code 3 reads the live playing state, using false when the player is
                        // null, and then calls updateProgress so the position is redrawn along
                        // with the play state.
                        MusicPlayerPage.updatePlayState(music, music.player?.isPlaying ?: false, false)
                        MusicPlayerPage.updateProgress(music)
                    }
                    // Code 4 forces a not-playing state and passes true as the second flag, unlike
                    // code 3 and onSeekBounds, which pass false.
                    4 -> MusicPlayerPage.updatePlayState(music, false, true)
                }
            }
            else -> {
                val video = page as VideoPlayerPage
                when (i) {
                    3 -> {
                        VideoPlayerPage.updatePlayState(video, video.player?.isPlaying ?: false, false)
                        VideoPlayerPage.updateProgress(video)
                    }
                    4 -> VideoPlayerPage.updatePlayState(video, false, true)
                }
            }
        }
    }

    override fun onSeekRelease(launcher: CoroutineLauncher, i: Int) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * Art is loaded only when pageType is 0; for the video page the call has no effect.
     */
    override fun loadCoverArt(box: IntBox) {
        when (pageType) {
            0 -> {
                val music = page as MusicPlayerPage
                // Both requests below load the same source bytes, so the button image and the
                // album art come from one source.
                val fallbackRes: ByteArray? = box.source
                // The first load applies CoverTransformation, targets previousButton and sets no
                // error image.
                Glide.with(music)
                    .load(fallbackRes)
                    .transform(CoverTransformation())
                    .into((music.binding as PlayerControlsBinding).previousButton)

                // The second load shows R.drawable.hl if loading fails, and its size is set
                // explicitly below.
                val coverRequest = Glide.with(music)
                    .load(fallbackRes)
                    .error(R.drawable.hl)
                // 封面边长取屏幕宽度的 2/3
                val sizeInPixels = (page.resources.displayMetrics.widthPixels / 1.5).toInt()
                // On a 1080-pixel-wide screen, 1080 / 1.5 = 720.0, so the art is requested at 720
                // by 720. toInt drops any fraction, so 1000 / 1.5 = 666.67 becomes 666.
                coverRequest
                    .override(sizeInPixels, sizeInPixels)
                    .into((music.binding as PlayerControlsBinding).albumArt)
            }
            else -> {}
        }
    }

    override fun onPlaybackUpdate(update: PlaybackUpdate) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onVolumeChanged(permissions: StoragePermissions) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onSeekVisible(z: Boolean) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onRepeat(i: Int) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onSpeed(f: Float) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onShuffleFlag(i: Int) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onPlayFlag(z: Boolean) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * The seek-bound flag z is passed on as the playing state, and the index i is ignored.
     */
    override fun onSeekBounds(i: Int, z: Boolean) {
        when (pageType) {
            0 -> MusicPlayerPage.updatePlayState(page as MusicPlayerPage, z, false)
            else -> VideoPlayerPage.updatePlayState(page as VideoPlayerPage, z, false)
        }
    }

    override fun onAlpha(i: Int) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onSessionReady(metadata: MediaMetadata) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onDataFlag(dialog: NumberDialog) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onNotifyFlag(session: SessionInfo) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onFlagCount(i: Int, z: Boolean) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onFailure(overlay: ControlOverlay) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    /**
     * Uses overlay.message and calls decode() only when the message is null. Both branches show
     * the toast first and then call finish() on the page.
     */
    override fun onFailureText(overlay: ControlOverlay) {
        when (pageType) {
            0 -> {
                val music = page as MusicPlayerPage
                ToastHelper.showMessage(overlay.message ?: overlay.decode())
                music.finish()
            }
            else -> {
                val video = page as VideoPlayerPage
                ToastHelper.showMessage(overlay.message ?: overlay.decode())
                video.finish()
            }
        }
    }

    override fun onPlayStateFlag(z: Boolean) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onBindingFlag(owner: ActionOwner) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onListUpdated(list: List<*>) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTimeout() {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onItemMovedFlag(i: Int, first: TripleClickListener, second: TripleClickListener) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onStateFlag(z: Boolean) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onPageFlag(constraintBinding: ConstraintBinding) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

    override fun onSizeChanged(i: Int, i1: Int) {
        when (pageType) {
            0 -> {}
            else -> {}
        }
    }

}
