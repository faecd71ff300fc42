/*
 * Holds the views of one selector item together with an int variant, which is the constructor's
 * last argument. The root is typed only as ViewGroup, so the binding does not depend on a specific
 * layout class.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Selector item layout binding.
 */
public final class ItemSelectorBinding implements ViewBinding {

    /**
     * Read only by getRoot, and no value of it changes what getRoot returns.
     */
    public final int variant;
    public final ViewGroup contentLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;

    public ItemSelectorBinding(
            ViewGroup contentLayout,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView detailText,
            int variant
    ) {
        this.variant = variant;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Returns contentLayout for variant 0 and for every other value alike. Callers get the same
     * root whatever variant they pass.
     */
    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return contentLayout;
            default:
                return contentLayout;
        }
    }
}
