package app.ui.binding;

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
     * ControlOverlay is a type in this package, not a platform view, and is stored unchanged.
     */
    public final ControlOverlay controlOverlay;
    /**
     * controlsLayout is a second constraint layout, separate from rootLayout, which is the one
     * getRoot returns.
     */
    public final ConstraintLayout controlsLayout;
    public final PlayerView playerView;
    public final AppCompatTextView titleText;

    /**
     * Both constraint layout parameters have the same type; swapping them still compiles but
     * changes which one is returned as the root.
     */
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
}
