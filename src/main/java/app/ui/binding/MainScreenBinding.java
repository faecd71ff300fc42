/*
 * Holds the main screen's views under a constraint root. These are two floating buttons, the
 * header icons and file view, a nested status panel, a progress bar, a file list and a title. The
 * constructor stores every reference unchanged, with no null checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dramevio.rich.filemanager.custom.FileView;


/**
 * Main screen layout binding.
 */
public final class MainScreenBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    /**
     * addButton and actionButton are both FloatingActionButton and differ only by constructor
     * position, so callers must pass them in that order.
     */
    public final FloatingActionButton addButton;
    public final FloatingActionButton actionButton;
    public final FileView fileView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView menuIcon;
    /**
     * A nested binding rather than a view. Its child views are reached through its own fields.
     */
    public final DetailPanelBinding statusPanel;
    public final ProgressBar progressBar;
    /**
     * Stored as given. This binding sets no adapter or layout manager on the list.
     */
    public final RecyclerView fileList;
    public final AppCompatTextView titleText;

    public MainScreenBinding(
            ConstraintLayout rootLayout,
            FloatingActionButton addButton,
            FloatingActionButton actionButton,
            FileView fileView,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            AppCompatImageView menuIcon,
            DetailPanelBinding statusPanel,
            ProgressBar progressBar,
            RecyclerView fileList,
            AppCompatTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.actionButton = actionButton;
        this.fileView = fileView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.menuIcon = menuIcon;
        this.statusPanel = statusPanel;
        this.progressBar = progressBar;
        this.fileList = fileList;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
