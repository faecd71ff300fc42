/*
 * Wraps one constraint layout together with an integer class id, so a single binding type can
 * stand for several layout variants.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConditionalViewBinding implements ViewBinding {
    /**
     * Picks the branch in getRoot; any value, including ones other than 1, yields the same layout.
     */
    public final int classId;
    public final ConstraintLayout layout;

    public ConditionalViewBinding(ConstraintLayout layout, int classId) {
        this.classId = classId;
        this.layout = layout;
    }

    @Override
    public final View getRoot() {
        // Every layout variant sharing this class exposes the same root.
        switch (this.classId) {
            case 1:
                return layout;
            default:
                return layout;
        }
    }
}
