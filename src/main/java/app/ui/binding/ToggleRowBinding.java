/*
 * Holds a toggle row's root layout, icon and label. The caller passes all three in, since no
 * inflate or bind method exists here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ToggleRowBinding implements ViewBinding {
    // Which of the layouts sharing this binding was bound.
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Stores variant as given, without checking its range; any int is accepted.
     */
    public ToggleRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView labelView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView for 0 and for every other variant alike.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

}
