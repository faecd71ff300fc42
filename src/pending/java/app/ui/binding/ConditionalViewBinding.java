package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.RootBinding;

/**
 * Binding whose root is chosen by classId, a tag the caller sets for the layout variant.
 */
public final class ConditionalViewBinding implements RootBinding {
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
