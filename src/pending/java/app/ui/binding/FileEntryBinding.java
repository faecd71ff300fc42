package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.custom.CardView;
import com.dramevio.rich.filemanager.custom.FileView;

import androidx.viewbinding.ViewBinding;

public final class FileEntryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton detailButton;
    @NonNull
    public final FileView entryIcon;
    @NonNull
    public final AppCompatImageView thumbnailView;
    @NonNull
    public final CardView highlightFrame;

    public FileEntryBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton detailButton,
            @NonNull FileView entryIcon, @NonNull AppCompatImageView thumbnailView,
            @NonNull CardView highlightFrame) {
        this.rootLayout = rootLayout;
        this.detailButton = detailButton;
        this.entryIcon = entryIcon;
        this.thumbnailView = thumbnailView;
        this.highlightFrame = highlightFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
