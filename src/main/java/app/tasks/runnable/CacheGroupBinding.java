/*
 * Holds direct references to the views of one row, so code reaches them without repeated lookups.
 * The constructor stores the views and a variant number unchanged. getRoot hands out the
 * ConstraintLayout container as the row's root view.
 */
package app.tasks.runnable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of a duplicate-files group row (R.layout.bx). */
public final class CacheGroupBinding implements ViewBinding {
    // Which of the layouts sharing this binding was bound.
    public final int variant;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView sizeText;

    /**
     * variant is the last parameter although it is the first field; the views come in container,
     * button, thumbnail, count, name, size order.
     */
    public CacheGroupBinding(@NonNull ConstraintLayout container, @NonNull MaterialButton button,
            @NonNull AppCompatImageView thumbnail, @NonNull AppCompatTextView countText,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView sizeText, int variant) {
        // @NonNull is not enforced at runtime, so a null passed here is stored as is.
        this.variant = variant;
        this.container = container;
        this.button = button;
        this.thumbnail = thumbnail;
        this.countText = countText;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Always the container given at construction, never another of the held views.
        return container;
    }
}
