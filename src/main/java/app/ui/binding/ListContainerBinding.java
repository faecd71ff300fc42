/*
 * Binds an already inflated container whose one required child is a RecyclerView. The child is
 * checked by ID before the binding is built.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import com.dramevio.rich.filemanager.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView itemsList;

    public ListContainerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same view that was passed to bind as rootView.
        return rootLayout;
    }


    /** Binds layout b9: a ConstraintLayout holding the items list. */
    public static ListContainerBinding bind(View rootView) {
        // A missing list throws NullPointerException naming the ID's resource, so the binding is
        // never built with a null list.
        int id = R.id.list_container_items;
        RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
        if (itemsList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ListContainerBinding((ConstraintLayout) rootView, itemsList);
    }
}
