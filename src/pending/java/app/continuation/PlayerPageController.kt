package app.continuation

import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.storage.ToastHelper
import app.ui.binding.PlayerControlsBinding
import com.bumptech.glide.Glide
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.base.BaseInnerPage
import com.dramevio.rich.filemanager.open.music.MusicPlayerPage
import com.dramevio.rich.filemanager.open.video.VideoPlayerPage
import transform.CoverTransformation

// Player events of the music (pageType 0) and video (other pageType) pages.
class PlayerPageController(
    @JvmField val page: BaseInnerPage, @JvmField val pageType: Int
) : Player.Listener {

    override fun onPlaybackStateChanged(i: Int) {
        when (pageType) {
            0 -> {
                val music = page as MusicPlayerPage
                when (i) {
                    3 -> {
                        MusicPlayerPage.updatePlayState(music, music.player?.isPlaying ?: false, false)
                        MusicPlayerPage.updateProgress(music)
                    }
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

    override fun onMediaMetadataChanged(box: MediaMetadata) {
        when (pageType) {
            0 -> {
                val music = page as MusicPlayerPage
                val fallbackRes: ByteArray? = box.artworkData
                Glide.with(music)
                    .load(fallbackRes)
                    .transform(CoverTransformation())
                    .into((music.binding as PlayerControlsBinding).previousButton)

                val coverRequest = Glide.with(music)
                    .load(fallbackRes)
                    .error(R.drawable.hl)
                // 封面边长取屏幕宽度的 2/3
                val sizeInPixels = (page.resources.displayMetrics.widthPixels / 1.5).toInt()
                coverRequest
                    .override(sizeInPixels, sizeInPixels)
                    .into((music.binding as PlayerControlsBinding).albumArt)
            }
            else -> {}
        }
    }

    override fun onPlayerError(overlay: PlaybackException) {
        when (pageType) {
            0 -> {
                val music = page as MusicPlayerPage
                ToastHelper.showMessage(overlay.message ?: overlay.errorCodeName)
                music.finish()
            }
            else -> {
                val video = page as VideoPlayerPage
                ToastHelper.showMessage(overlay.message ?: overlay.errorCodeName)
                video.finish()
            }
        }
    }
}
