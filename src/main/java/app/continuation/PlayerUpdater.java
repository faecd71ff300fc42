/*
 * Drives a MusicPlayerPage from player value streams, with caseIndex choosing one of four
 * handlers. The handlers rotate the album art, refresh progress, load a newly chosen file and show
 * its name, or seek and show the position. All four read and change the same page's binding and
 * its nullable player field.
 */
package app.continuation;

import app.events.FlagChecker;

import app.ui.binding.PlayerControlsBinding;

import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.open.music.MusicPlayerPage;

import app.files.FileData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.player.AudioPlayer;

import ClassKeys.SeekEvent;

import app.storage.ToastHelper;

/**
 * Flow collector for MusicPlayerPage; one instance handles one value stream, chosen by caseIndex.
 * Every branch returns Unit.INSTANCE and never suspends.
 */
public final class PlayerUpdater implements kotlinx.coroutines.flow.FlowCollector {

    // Selects which player value this collector handles
    public final int caseIndex;
    /**
     * Page whose binding and player every branch uses; fixed at construction.
     */
    public final MusicPlayerPage page;

    public PlayerUpdater(MusicPlayerPage page, int index) {
        this.caseIndex = index;
        this.page = page;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        MusicPlayerPage page  = this.page;
        // Values 0, 1 and 2 have their own branches; any other index, such as 3 or -1, falls to
        // the seek branch.
        switch (caseIndex) {
            // Rotation angle change in flow
            case 0: {
                float angle = ((Number) value).floatValue();
                PlayerControlsBinding binding = (PlayerControlsBinding) page.getBinding();
                binding.albumArt.setRotation(angle);
                return result;
            }
            // Each tick of the playing page updates the progress.
            case 1: {
                // Only the nullness of value is tested, so any non-null emission triggers a
                // progress update.
                Boolean isPlaying = value != null;
                if (isPlaying) {
                    MusicPlayerPage.updateProgress(page);
                }
                return result;
            }
            case 2: {
                // Current file changed: load it into the player
                FileData testFile = (FileData) value;
                int playIndex = MusicPlayerPage.idx;
                try {
                    AudioPlayer testPlayer = page.player;
                    if (testPlayer != null) {
                        String path = testFile != null ? testFile.getFilePath() : null;
                        // A null file or null path loads an empty path instead.
                        if (path == null) path = "";
                        testPlayer.load(path);
                    }
                    // Refresh happens after load and re-reads page.player, skipping when it is
                    // null.
                    AudioPlayer musicPlayer = page.player;
                    if (musicPlayer != null) {
                        musicPlayer.refresh();
                    }
                } catch (Exception e) {
                    // Any exception from load or refresh shows its message, or an empty one, and
                    // finishes the page; the subtitle below is still set.
                    String message = e.getMessage();
                    ToastHelper.INSTANCE.showMessage(message == null ? "" : message);
                    page.finish();
                }
                // Update title name
                PlayerControlsBinding binding = (PlayerControlsBinding) page.getBinding();
                String name = testFile != null ? testFile.getFileName() : null;
                if (name == null) name = "";
                binding.subtitleText.setText(name);
                return result;
            }
            default: {
                // A value of 42.5 goes both to the R.string.px text and to the SeekEvent, whose
                // duration comes from the controller's current seek event.
                float seekTo = ((Number) value).floatValue();
                PlayerControlsBinding binding = (PlayerControlsBinding) page.getBinding();
                binding.artistText.setText(page.getString(R.string.px, seekTo));
                AudioPlayer musicPlayer = page.player;
                if (musicPlayer != null) {
                    // Prepare runs before the seek is issued.
                    musicPlayer.prepare();
                    musicPlayer.seek(new SeekEvent(seekTo, musicPlayer.controller.seekEvent.duration));
                }
                return result;
            }
        }
    }

}
