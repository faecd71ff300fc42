/*
 * Holds a caption row's root layout and its description text view. Both come from the caller,
 * because no inflate or bind method exists here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CaptionRowBinding implements ViewBinding {
    // Which of the layouts sharing this binding was bound.
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView descriptionView;

    public CaptionRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView descriptionView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.descriptionView = descriptionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 0 and every other value return the same rootView, so the stored variant never
        // changes what getRoot gives back.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

}
