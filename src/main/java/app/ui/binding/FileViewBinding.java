/*
 * Inflates and binds the file page layout with its list and action bar. The inflater is never
 * asked to attach; the view is added to parent here when requested, and bind then checks both
 * children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dramevio.rich.filemanager.R;

/** FileView's own layout: the file list (qc) and the bar of selection actions (cd). */
public final class FileViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView qc;
    public final BottomNavigationView cd;

    public FileViewBinding(ConstraintLayout root, RecyclerView qc, BottomNavigationView cd) {
        this.root = root;
        this.qc = qc;
        this.cd = cd;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FileViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the inflated root rather than parent, which bind needs;
        // parent still supplies the layout params.
        View view = inflater.inflate(R.layout.file_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FileViewBinding bind(View rootView) {
        int id = R.id.qc;
        RecyclerView qc = ViewBindings.findChildViewById(rootView, id);
        if (qc != null) {
            id = R.id.cd;
            BottomNavigationView cd = ViewBindings.findChildViewById(rootView, id);
            if (cd != null) {
                return new FileViewBinding((ConstraintLayout) rootView, qc, cd);
            }
        }
        // Reached when either lookup fails. id holds the one that failed, so R.id.cd is named if
        // the list was found but the bar was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
