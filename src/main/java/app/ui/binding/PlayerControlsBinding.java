/*
 * Inflates or binds the music player controls layout. bind looks up fifteen child views by ID in a
 * fixed order, stops at the first one missing, and passes the found views with the root to the
 * constructor. inflate only inflates the layout and optionally attaches it before calling bind, so
 * both routes share one set of checks. The constructor also copies ten of the views into a second
 * set of fields. Each of those views can then be reached under two names, and a change made
 * through either name shows on the same view.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView artworkView;
    /**
     * shuffleButton, repeatButton, previousButton, nextButton and stopButton have no second name.
     * Of the transport buttons, only playPauseButton is aliased, as playButton.
     */
    @NonNull
    public final AppCompatImageView shuffleButton;
    @NonNull
    public final AppCompatImageView repeatButton;
    @NonNull
    public final AppCompatImageView previousButton;
    @NonNull
    public final AppCompatImageView playPauseButton;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final AppCompatImageView stopButton;
    @NonNull
    public final ConstraintLayout progressRow;
    /**
     * progressSlider is also reachable as seekBar, and progressRow as seekContainer.
     */
    @NonNull
    public final AppCompatSeekBar progressSlider;
    @NonNull
    public final AppCompatTextView currentTimeLabel;
    @NonNull
    public final AppCompatTextView totalTimeLabel;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView artistLabel;
    @NonNull
    public final AppCompatTextView albumLabel;
    @NonNull
    public final AppCompatTextView fileLabel;

    // The same views under the names the music page and its handlers use: the rotating artwork, the file
    // name, the speed label (tap: next speed), the position / duration labels, the seek bar and its row,
    // the forward button, and the rewind / forward step labels (seconds).
    public final ShapeableImageView albumArt;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView artistText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView totalText;
    public final AppCompatSeekBar seekBar;
    public final ConstraintLayout seekContainer;
    public final AppCompatImageView playButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView elapsedText;

    /**
     * Takes the sixteen views in the same order bind passes them. Nothing is null-checked here, so
     * direct callers must supply views that were actually found.
     */
    public PlayerControlsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShapeableImageView artworkView, @NonNull AppCompatImageView shuffleButton,
            @NonNull AppCompatImageView repeatButton,
            @NonNull AppCompatImageView previousButton, @NonNull AppCompatImageView playPauseButton,
            @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView stopButton,
            @NonNull ConstraintLayout progressRow, @NonNull AppCompatSeekBar progressSlider,
            @NonNull AppCompatTextView currentTimeLabel,
            @NonNull AppCompatTextView totalTimeLabel, @NonNull AppCompatTextView titleLabel,
            @NonNull AppCompatTextView artistLabel, @NonNull AppCompatTextView albumLabel,
            @NonNull AppCompatTextView fileLabel) {
        this.rootLayout = rootLayout;
        this.artworkView = artworkView;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.previousButton = previousButton;
        this.playPauseButton = playPauseButton;
        this.nextButton = nextButton;
        this.stopButton = stopButton;
        this.progressRow = progressRow;
        this.progressSlider = progressSlider;
        this.currentTimeLabel = currentTimeLabel;
        this.totalTimeLabel = totalTimeLabel;
        this.titleLabel = titleLabel;
        this.artistLabel = artistLabel;
        this.albumLabel = albumLabel;
        this.fileLabel = fileLabel;
        // The second-name fields are assigned from the parameters, never looked up, so each is the
        // identical object as its source field.
        this.albumArt = artworkView;
        // subtitleText is the titleLabel view itself, not a separate subtitle view.
        this.subtitleText = titleLabel;
        this.artistText = artistLabel;
        // durationText is the currentTimeLabel view, while totalText below is totalTimeLabel.
        this.durationText = currentTimeLabel;
        this.totalText = totalTimeLabel;
        this.seekBar = progressSlider;
        this.seekContainer = progressRow;
        this.playButton = playPauseButton;
        // titleText is the albumLabel view and elapsedText is the fileLabel view. Text set through
        // titleText therefore appears in albumLabel, and text set through elapsedText appears in
        // fileLabel.
        this.titleText = albumLabel;
        this.elapsedText = fileLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public static PlayerControlsBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static PlayerControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and attaching happens by hand below. So attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.binding_player_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a required view is missing, the exception is thrown while
        // the root is already inside parent.
        return bind(root);
    }

    /**
     * Each lookup first stores its ID in id, so missing gets exactly the ID that failed. The first
     * absent view, checked from the artwork down to the file label, ends the bind.
     */
    public static PlayerControlsBinding bind(View rootView) {
        int id;
        id = R.id.player_controls_artwork_view;
        ShapeableImageView artworkView = ViewBindings.findChildViewById(rootView, id);
        if (artworkView == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_shuffle_button;
        AppCompatImageView shuffleButton = ViewBindings.findChildViewById(rootView, id);
        if (shuffleButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_repeat_button;
        AppCompatImageView repeatButton = ViewBindings.findChildViewById(rootView, id);
        if (repeatButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_previous_button;
        AppCompatImageView previousButton = ViewBindings.findChildViewById(rootView, id);
        if (previousButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_play_pause_button;
        AppCompatImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
        if (playPauseButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_next_button;
        AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
        if (nextButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_stop_button;
        AppCompatImageView stopButton = ViewBindings.findChildViewById(rootView, id);
        if (stopButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_progress_row;
        ConstraintLayout progressRow = ViewBindings.findChildViewById(rootView, id);
        if (progressRow == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_progress_slider;
        AppCompatSeekBar progressSlider = ViewBindings.findChildViewById(rootView, id);
        if (progressSlider == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_current_time_label;
        AppCompatTextView currentTimeLabel = ViewBindings.findChildViewById(rootView, id);
        if (currentTimeLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_total_time_label;
        AppCompatTextView totalTimeLabel = ViewBindings.findChildViewById(rootView, id);
        if (totalTimeLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_title_label;
        AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
        if (titleLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_artist_label;
        AppCompatTextView artistLabel = ViewBindings.findChildViewById(rootView, id);
        if (artistLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_album_label;
        AppCompatTextView albumLabel = ViewBindings.findChildViewById(rootView, id);
        if (albumLabel == null) {
            throw missing(rootView, id);
        }
        id = R.id.player_controls_file_label;
        AppCompatTextView fileLabel = ViewBindings.findChildViewById(rootView, id);
        if (fileLabel == null) {
            throw missing(rootView, id);
        }
        // The root is cast to ConstraintLayout only after all fifteen lookups succeed. A wrong
        // root type therefore surfaces as ClassCastException, not as a missing-view error.
        return new PlayerControlsBinding((ConstraintLayout) rootView, artworkView, shuffleButton, repeatButton, previousButton, playPauseButton, nextButton, stopButton, progressRow, progressSlider, currentTimeLabel, totalTimeLabel, titleLabel, artistLabel, albumLabel, fileLabel);
    }

    /**
     * Returns instead of throwing, so each check reads as a throw and the compiler sees that
     * branch end. The message carries the full resource name of the ID.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
