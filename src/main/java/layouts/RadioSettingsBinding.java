/*
 * Holds the views of a settings row that shows a value, handed in by whoever inflated it; getRoot
 * reports the ConstraintLayout root as the row's view.
 */
package layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of a settings row showing a value (R.layout.cc). */
public final class RadioSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView container;

    public RadioSettingsBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView container) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
