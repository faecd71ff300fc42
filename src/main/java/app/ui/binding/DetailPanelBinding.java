/*
 * Wraps a status panel's root and exposes it under two field names that always hold the same
 * object.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the status panel included in several pages (id kk): only its root is used. */
public final class DetailPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** The root again, under the name CategoryPageUpdate reads. */
    public final ConstraintLayout fileView;

    public DetailPanelBinding(ConstraintLayout root) {
        this.root = root;
        this.fileView = root;
    }

    public static DetailPanelBinding bind(View rootView) {
        // Fails at once on null instead of later at the cast; the view's type is checked only by
        // that cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DetailPanelBinding((ConstraintLayout) rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
