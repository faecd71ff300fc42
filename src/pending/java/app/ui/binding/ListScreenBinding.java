package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * List screen whose body holds a divider, a list and an empty-state text.
 */
public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout body;
    public final View divider;
    public final RecyclerView list;
    public final AppCompatTextView empty;

    /**
     * The body is a second constraint layout inside the root, not the root itself.
     */
    public ListScreenBinding(ConstraintLayout root, ConstraintLayout body, View divider, RecyclerView list, AppCompatTextView empty) {
        this.root = root;
        this.body = body;
        this.divider = divider;
        this.list = list;
        this.empty = empty;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
