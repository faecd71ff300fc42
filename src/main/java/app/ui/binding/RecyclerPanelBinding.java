/*
 * Holds a constraint layout root with an image, a recycler view and a title text view, stored as
 * passed and exposed as final fields; getRoot returns that root unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final RecyclerView recycler;
    public final AppCompatTextView title;

    /**
     * No view is checked for null, so callers must pass non-null views.
     */
    public RecyclerPanelBinding(ConstraintLayout root, AppCompatImageView image, RecyclerView recycler, AppCompatTextView title) {
        this.root = root;
        this.image = image;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
