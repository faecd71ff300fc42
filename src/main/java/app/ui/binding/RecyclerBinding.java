/*
 * Inflates or wraps the binding_recycler layout and finds its file list. inflate builds the view
 * tree and passes it to bind, which looks up the RecyclerView by id and throws when it is absent.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView fileList;

  public RecyclerBinding(ConstraintLayout rootLayout,
      RecyclerView fileList) {
    this.rootLayout = rootLayout;
    this.fileList = fileList;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent until something
     * adds it to one.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so the layout params come from it, but adds the view by hand.
     * parent must be non-null when attachToParent is true.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts rootView to ConstraintLayout, so a root of any other type throws ClassCastException.
     */
    public static RecyclerBinding bind(View rootView) {
        int id;
        id = R.id.recycler_file_list;
        RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
        if (fileList == null) {
            throw missing(rootView, id);
        }
        return new RecyclerBinding((ConstraintLayout) rootView, fileList);
    }

    /**
     * Builds the exception without throwing it, and its message carries the resource name of the
     * missing id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
