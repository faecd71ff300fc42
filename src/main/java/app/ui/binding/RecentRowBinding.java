/*
 * Holds a recent-file row's views, which the caller builds; the constructor maps its readable
 * parameters onto the fields in declaration order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A recent-file row (layout c9): thumbnail, name and summary. The fields keep the decompiled names
 * app.ui.adapter.ViewTypeAdapter reads them by.
 */
public final class RecentRowBinding implements ViewBinding {
    public final ConstraintLayout r4zUf3u9TDA8Y53jtkWJA31;
    public final AppCompatImageView xmOabgaZEjax9X3mqXh7F;
    public final AppCompatTextView DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW;
    public final AppCompatTextView H1IEWpwWdDCmFc0Ys8J3;
    public final int variant;

    /**
     * The parameter order is root, thumbnail, name, summary, variant, and each value goes to the
     * field declared in the same position.
     */
    public RecentRowBinding(ConstraintLayout root, AppCompatImageView thumbnail, AppCompatTextView nameText, AppCompatTextView summaryText, int variant) {
        this.r4zUf3u9TDA8Y53jtkWJA31 = root;
        this.xmOabgaZEjax9X3mqXh7F = thumbnail;
        this.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW = nameText;
        this.H1IEWpwWdDCmFc0Ys8J3 = summaryText;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        // Returns the field set from the root parameter.
        return r4zUf3u9TDA8Y53jtkWJA31;
    }
}
