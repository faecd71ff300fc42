package app.ui.binding;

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
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
