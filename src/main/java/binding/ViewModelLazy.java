/*
 * View binding for a file-list row. It holds the row's root layout, its thumbnail, its checkbox
 * and two text views, plus a variant number that tells which layout was bound. The constructor
 * only stores the views it is given. getRoot returns the root layout, so this binding attaches
 * like any generated view binding.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of a file row of the file lists (R.layout.bz). */
public final class ViewModelLazy implements ViewBinding {
    // Which of the layouts sharing this binding was bound.
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatImageView checkbox;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView infoText;

    public ViewModelLazy(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatImageView checkbox, @NonNull AppCompatTextView nameText,
            @NonNull AppCompatTextView infoText, int variant) {
        // The variant is stored as given; nothing here checks its range.
        this.variant = variant;
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.checkbox = checkbox;
        this.nameText = nameText;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
