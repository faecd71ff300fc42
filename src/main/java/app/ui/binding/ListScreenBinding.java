/*
 * Builds a binding for a screen made of a constraint layout body, a divider, a recycler list and a
 * text view, either by inflating the layout or from an existing view. inflate creates the tree and
 * passes it to bind, which does the lookups and the cast of the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dramevio.rich.filemanager.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout body;
    public final View divider;
    public final RecyclerView list;
    public final AppCompatTextView empty;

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

    /** Inflates the home "more" tab screen (layout more_tab_screen). */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false keeps its layout params without attaching; attachment happens
        // explicitly below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.more_tab_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListScreenBinding bind(View rootView) {
        ConstraintLayout body = rootView.findViewById(R.id.more_body);
        View divider = rootView.findViewById(R.id.more_divider);
        RecyclerView list = rootView.findViewById(R.id.more_list);
        AppCompatTextView empty = rootView.findViewById(R.id.more_days);
        // All four lookups run before this check, and the exception does not say which one was
        // null; rootView must also be a ConstraintLayout for the cast below.
        if (body == null || divider == null || list == null || empty == null) {
            throw new NullPointerException("Missing required view in more_tab_screen");
        }
        return new ListScreenBinding((ConstraintLayout) rootView, body, divider, list, empty);
    }
}
