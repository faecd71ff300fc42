/*
 * Holds the views of a row with two labels, two check boxes, a caption and a hint, so callers
 * reach each widget through a final field instead of repeated lookups; the constructor stores the
 * given views exactly as passed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView labelA;
    public final AppCompatTextView labelB;
    public final MaterialCheckBox checkA;
    public final MaterialCheckBox checkB;
    public final AppCompatTextView caption;
    public final AppCompatTextView hint;

    public CheckableItemBinding(LinearLayoutCompat root, AppCompatTextView labelA, AppCompatTextView labelB, MaterialCheckBox checkA, MaterialCheckBox checkB, AppCompatTextView caption, AppCompatTextView hint) {
        this.root = root;
        this.labelA = labelA;
        this.labelB = labelB;
        this.checkA = checkA;
        this.checkB = checkB;
        this.caption = caption;
        this.hint = hint;
    }

    /**
     * Returns root, the outermost view of the row, which every other field lies under when built
     * from one layout.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
