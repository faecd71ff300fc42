/*
 * View binding for one installed-apps row. It holds the row's root layout, six child views and an
 * int variant, all fixed at construction. getRoot returns the root layout, so the row is attached
 * as a whole.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of one row of the installed-apps list (layout bw). */
public final class RecentFileRowBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView actionButton;
    public final AppCompatTextView moreButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView pathText;
    public final AppCompatTextView dateText;
    public final int variant;

    /**
     * Arguments are stored as given, and none is checked for null.
     */
    public RecentFileRowBinding(ConstraintLayout rootLayout, AppCompatTextView actionButton,
            AppCompatTextView moreButton, AppCompatImageView iconImage, AppCompatTextView nameText,
            AppCompatTextView pathText, AppCompatTextView dateText, int variant) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.moreButton = moreButton;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.pathText = pathText;
        this.dateText = dateText;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
