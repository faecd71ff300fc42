package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dramevio.rich.filemanager.custom.CardView;
import com.dramevio.rich.filemanager.custom.FileView;

import footer.FooterBinding;
import panel.DetailPanelBinding;

/**
 * File browser layout binding.
 */
public final class FileBrowserBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final FileView fileView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView closeIcon;
    /**
     * The status panel is held as a nested binding rather than a view, so its own child views are
     * reached through this object.
     */
    public final DetailPanelBinding statusPanel;
    /**
     * The toolbar panel is a nested binding, like the status panel, and is reached through its own
     * fields.
     */
    public final FooterBinding toolbarPanel;
    public final CardView cardView;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;

    /**
     * Assigns each argument to the same-named field without checks; the argument order has to
     * match the parameter list exactly, as several parameters share the image view type.
     */
    public FileBrowserBinding(
            ConstraintLayout rootLayout,
            FileView fileView,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            AppCompatImageView menuIcon,
            AppCompatImageView closeIcon,
            DetailPanelBinding statusPanel,
            FooterBinding toolbarPanel,
            CardView cardView,
            TabLayout tabLayout,
            AppCompatTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.fileView = fileView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.statusPanel = statusPanel;
        this.toolbarPanel = toolbarPanel;
        this.cardView = cardView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    /**
     * The root is the constraint layout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
