/*
 * Inflates a layout whose only required child is a RecyclerView, binds it and returns the root
 * together with the list.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public RecyclerListBinding(
      ConstraintLayout root,
      RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return root;
  }

    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; if attachToParent is true the view is added
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.binding_recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerListBinding bind(View rootView) {
        int id;
        id = R.id.recycler_list_recycler_view;
        // findChildViewById searches the root's subtree, and null means the inflated layout lacks
        // this id; that case is reported with the id's resource name instead of surfacing later as
        // a bare null.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        return new RecyclerListBinding((ConstraintLayout) rootView, recyclerView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
