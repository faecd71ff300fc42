/*
 * Holds an icon-and-text row's root layout, image view, a nested LocaleItemBinding and primary
 * text view. No inflate or bind method exists here, so the caller must supply all four already
 * found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.appset.LocaleItemBinding;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Held as a whole binding object rather than a View.
     */
    @NonNull
    public final LocaleItemBinding selectionIcon;
    @NonNull
    public final AppCompatTextView primaryTextView;

    public IconTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView,
            @NonNull LocaleItemBinding selectionIcon, @NonNull AppCompatTextView primaryTextView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.selectionIcon = selectionIcon;
        this.primaryTextView = primaryTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
