/*
 * Drives playback seeking from a SeekBar for either a music page (pageType 0) or a video page (any
 * other pageType). While the user drags, the page's view model has progressUpdatesEnabled cleared.
 * On release, the player seeks to the bar's current progress and the flag is set back, so each
 * start-touch call is expected to be followed by a stop-touch call.
 */
package app.continuation;

import app.events.FlagChecker;
import app.player.AudioPlayer;

import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.PlayerControlsBinding;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.dramevio.rich.filemanager.base.BaseInnerPage;
import com.dramevio.rich.filemanager.open.music.MusicPlayerPage;
import com.dramevio.rich.filemanager.open.video.VideoPlayerPage;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BaseInnerPage host;
    /**
     * 0 means host must be a MusicPlayerPage and any other value means a VideoPlayerPage. A
     * mismatch fails with ClassCastException at the cast.
     */
    public final int pageType;

    public SeekBarListener(BaseInnerPage page, int type) {
        this.pageType = type;
        this.host = page;

    }

    private void onProgressSync(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private void onProgressDone(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (pageType) {
            case 0:
            default:
        }
    }



    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (pageType) {
            case 0: {
                MusicPlayerPage page = (MusicPlayerPage) host;
                int i = MusicPlayerPage.classInitTrigger;
                // Cleared for the length of the drag; onStopTrackingTouch sets it back to true.
                page.getViewModel().progressUpdatesEnabled = false;
                break;
            }
            default: {
                VideoPlayerPage videoPlayerPage = (VideoPlayerPage) host;
                int i = VideoPlayerPage.classInitTrigger;
                videoPlayerPage.getViewModel().progressUpdatesEnabled = false;
                break;
            }
        }
        ;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (pageType) {
            case 0: {
                MusicPlayerPage page = (MusicPlayerPage) host;
                AudioPlayer player = page.player;
                // With no player the seek is skipped, but the flag is still restored below.
                if (player != null) {
                    player.seekTo(5, ((PlayerControlsBinding) page.getBinding()).seekBar.getProgress());
                }
                page.getViewModel().progressUpdatesEnabled = true;
                break;
            }
            default: {
                VideoPlayerPage page = (VideoPlayerPage) host;
                androidx.media3.common.Player player = page.getPlayer();
                if (player != null) {
                    // The media3 Player.seekTo(long) overload takes a position in milliseconds, so
                    // the bar's progress is read as milliseconds.
                    player.seekTo(((VideoPlayerBinding) page.getBinding()).controlOverlay.progressBar.getProgress());
                }
                page.getViewModel().progressUpdatesEnabled = true;
                break;
            }
        }
        ;
    }
}
