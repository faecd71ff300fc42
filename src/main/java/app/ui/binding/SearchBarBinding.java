/*
 * Binds the search bar: bind finds the query field and the clear icon. The field is stored under
 * two names, searchField and sheet, which always hold the same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevio.rich.filemanager.R;

/** The app manager's search bar: the query field and the clear icon shown while a query is typed. */
public final class SearchBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText searchField;
    /** The query field under the name AppManagerPage reads it by. */
    public final AppCompatEditText sheet;
    /**
     * Holds the view found by R.id.search_bar_clear.
     */
    public final AppCompatImageView arrow;

    public SearchBarBinding(ConstraintLayout root, AppCompatEditText searchField, AppCompatImageView arrow) {
        this.root = root;
        this.searchField = searchField;
        this.sheet = searchField;
        this.arrow = arrow;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The field is looked up first, so when both views are missing the error names
     * search_bar_field.
     */
    public static SearchBarBinding bind(View rootView) {
        int id = R.id.search_bar_field;
        AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
        if (searchField != null) {
            id = R.id.search_bar_clear;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow != null) {
                // The cast runs only after both lookups pass; a root of another type throws
                // ClassCastException here.
                return new SearchBarBinding((ConstraintLayout) rootView, searchField, arrow);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
