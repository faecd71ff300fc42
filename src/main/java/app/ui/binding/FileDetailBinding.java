/*
 * Holds the views of the file detail screen under a constraint root. They are passed in already
 * found, and the constructor stores them without null checks. statusPanel and toolbarPanel are
 * nested bindings that carry their own child views, so this class reaches those views only through
 * them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.custom.CardView;
import com.dramevio.rich.filemanager.custom.FileView;


/**
 * File detail layout binding.
 */
public final class FileDetailBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final FileView fileView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView thumbIcon;
    public final AppCompatImageView closeIcon;
    /**
     * statusPanel and toolbarPanel are bindings, not views. To reach their views, go through their
     * own fields, or through their getRoot for the panel itself.
     */
    public final DetailPanelBinding statusPanel;
    public final FooterBinding toolbarPanel;
    public final CardView cardView;
    public final AppCompatTextView subtitleText;

    public FileDetailBinding(
            ConstraintLayout rootLayout,
            MaterialButton actionButton,
            FileView fileView,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            AppCompatImageView thumbIcon,
            AppCompatImageView closeIcon,
            DetailPanelBinding statusPanel,
            FooterBinding toolbarPanel,
            CardView cardView,
            AppCompatTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.fileView = fileView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.thumbIcon = thumbIcon;
        this.closeIcon = closeIcon;
        this.statusPanel = statusPanel;
        this.toolbarPanel = toolbarPanel;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns rootLayout, the instance given to the constructor. This is the view to attach or to
     * set as content; the other fields are its children.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
