/*
 * Holds a linear layout root with two text labels, storing the views exactly as passed and
 * returning the root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class TwoLabelBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView labelA;
    public final AppCompatTextView labelB;

    /**
     * Both labels share one type, so passing them in swapped order compiles and binds silently.
     */
    public TwoLabelBinding(LinearLayoutCompat root, AppCompatTextView labelA, AppCompatTextView labelB) {
        this.root = root;
        this.labelA = labelA;
        this.labelB = labelB;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
