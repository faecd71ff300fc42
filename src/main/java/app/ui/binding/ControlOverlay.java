/*
 * Holds direct references to the video player's control views so callers skip repeated lookups.
 * bind finds each required child under the given root, fails at the first absent one and returns
 * an instance whose getRoot is that root. The constructor only stores the views and checks
 * nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevio.rich.filemanager.R;

/** Binding of the video player's control panel, included in the player page (id video_controls). */
public final class ControlOverlay implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout panelLayout;
    public final AppCompatImageView playButton;
    public final AppCompatTextView positionText;
    public final AppCompatTextView durationText;
    public final AppCompatSeekBar progressBar;
    public final AppCompatImageView forwardButton;
    public final AppCompatTextView forwardSecondsText;
    public final AppCompatImageView rewindButton;
    public final AppCompatTextView rewindSecondsText;
    public final AppCompatTextView speedText;
    public final AppCompatImageView soundButton;
    public final AppCompatImageView shareButton;

    /**
     * Each view is stored as given with no null check, so code that builds an instance directly
     * must supply every view itself; bind is the path that verifies them.
     */
    public ControlOverlay(ConstraintLayout root, ConstraintLayout panelLayout, AppCompatImageView playButton, AppCompatTextView positionText, AppCompatTextView durationText, AppCompatSeekBar progressBar, AppCompatImageView forwardButton, AppCompatTextView forwardSecondsText, AppCompatImageView rewindButton, AppCompatTextView rewindSecondsText, AppCompatTextView speedText, AppCompatImageView soundButton, AppCompatImageView shareButton) {
        this.root = root;
        this.panelLayout = panelLayout;
        this.playButton = playButton;
        this.positionText = positionText;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.forwardButton = forwardButton;
        this.forwardSecondsText = forwardSecondsText;
        this.rewindButton = rewindButton;
        this.rewindSecondsText = rewindSecondsText;
        this.speedText = speedText;
        this.soundButton = soundButton;
        this.shareButton = shareButton;
    }

    /**
     * rootView must be a ConstraintLayout holding all twelve children. The lookups run in field
     * order, so when two views are missing the exception names the earlier one, for example the
     * play button before the share button.
     */
    public static ControlOverlay bind(View rootView) {
        // One id variable serves every lookup, so each error message names the resource that was
        // being sought at that moment.
        int id;
        id = R.id.video_controls_panel_layout;
        // findChildViewById searches the descendants of rootView but not rootView itself, so the
        // panel may sit at any depth below it.
        ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
        if (panelLayout == null) {
            // A null here means the layout lacks the view. getResourceName supplies the full
            // resource name for the message and itself throws Resources.NotFoundException if the
            // id is unknown to those resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_play_button;
        AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
        if (playButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_position_text;
        AppCompatTextView positionText = ViewBindings.findChildViewById(rootView, id);
        if (positionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_duration_text;
        AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
        if (durationText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_progress_bar;
        // The generic lookup casts on assignment, so a view with this id but another type throws
        // ClassCastException rather than giving null.
        AppCompatSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_forward_button;
        AppCompatImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
        if (forwardButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_forward_seconds_text;
        AppCompatTextView forwardSecondsText = ViewBindings.findChildViewById(rootView, id);
        if (forwardSecondsText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_rewind_button;
        AppCompatImageView rewindButton = ViewBindings.findChildViewById(rootView, id);
        if (rewindButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_rewind_seconds_text;
        AppCompatTextView rewindSecondsText = ViewBindings.findChildViewById(rootView, id);
        if (rewindSecondsText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_speed_text;
        AppCompatTextView speedText = ViewBindings.findChildViewById(rootView, id);
        if (speedText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_sound_button;
        AppCompatImageView soundButton = ViewBindings.findChildViewById(rootView, id);
        if (soundButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.video_controls_share_button;
        AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
        if (shareButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast runs only after every lookup has passed, so a root of another type throws
        // ClassCastException here, not earlier.
        return new ControlOverlay((ConstraintLayout) rootView, panelLayout, playButton, positionText, durationText, progressBar, forwardButton, forwardSecondsText, rewindButton, rewindSecondsText, speedText, soundButton, shareButton);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
