/*
 * Inflates the video player layout and binds its views. inflate builds the tree from
 * binding_video_player and hands the root to bind. bind finds the buttons, the control overlay,
 * the controls layout, the media3 PlayerView and the title. The control overlay is bound through
 * ControlOverlay.bind, so its own lookups run inside this one. Any required child that cannot be
 * found ends binding with a NullPointerException naming its resource id.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Video player layout binding.
 */
public final class VideoPlayerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView shareButton;
    /**
     * A nested binding for the view under R.id.video_controls, not a view itself. Its children are
     * reached through its fields.
     */
    public final ControlOverlay controlOverlay;
    public final ConstraintLayout controlsLayout;
    public final PlayerView playerView;
    public final AppCompatTextView titleText;

    public VideoPlayerBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView backButton,
            AppCompatImageView shareButton,
            ControlOverlay controlOverlay,
            ConstraintLayout controlsLayout,
            PlayerView playerView,
            AppCompatTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.controlOverlay = controlOverlay;
        this.controlsLayout = controlsLayout;
        this.playerView = playerView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no parent-based layout params and is not attached.
     */
    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, then adds the root by hand only when attachToParent is
     * true. parent must be non-null in that case, or addView throws.
     */
    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and throws at the first one absent. id holds the id under
     * check, so the message names that view. The root must be a ConstraintLayout, or the last cast
     * throws ClassCastException.
     */
    public static VideoPlayerBinding bind(View rootView) {
        int id;
        id = R.id.video_player_back_button;
        AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.video_player_share_button;
        AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
        if (shareButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.video_controls;
        View controlOverlayView = ViewBindings.findChildViewById(rootView, id);
        if (controlOverlayView == null) {
            throw missing(rootView, id);
        }
        // Binding the overlay can throw on its own if that subtree lacks views it requires.
        ControlOverlay controlOverlay = ControlOverlay.bind(controlOverlayView);
        id = R.id.video_player_controls_layout;
        ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
        if (controlsLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.video_player_player_view;
        PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.video_player_title_text;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        // Reached only when every lookup, including the overlay's, has succeeded, so all fields of
        // a binding built here are non-null.
        return new VideoPlayerBinding((ConstraintLayout) rootView, backButton, shareButton, controlOverlay, controlsLayout, playerView, titleText);
    }

    /**
     * Returns the exception for the caller to throw. getResourceName renders the id as
     * package:type/name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
