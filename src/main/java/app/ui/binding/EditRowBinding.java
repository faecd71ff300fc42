/*
 * Inflates or binds a row layout with a title, a subtitle and an editable text field, keeping
 * those three views plus the LinearLayoutCompat root. inflate builds the view tree and hands it to
 * bind, which looks up each child by ID and throws as soon as one is absent; the constructor only
 * stores the results.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class EditRowBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatEditText inputField;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public EditRowBinding(LinearLayoutCompat rootView,
      AppCompatTextView subtitleText, AppCompatTextView titleText,
      AppCompatEditText inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

    /**
     * Passes a null parent, so the root's XML layout params are not applied and the row is never
     * attached.
     */
    public static EditRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build fitting layout params; attaching is
        // done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.binding_edit_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditRowBinding bind(View rootView) {
        int id;
        // Lookups run subtitle, title, then input, and the first one absent throws, so the error
        // names only that ID.
        id = R.id.edit_row_subtitle_text;
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw missing(rootView, id);
        }
        id = R.id.edit_row_title_text;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        id = R.id.edit_row_input_field;
        AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
        if (inputField == null) {
            throw missing(rootView, id);
        }
        // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
        return new EditRowBinding((LinearLayoutCompat) rootView, subtitleText, titleText, inputField);
    }

    /**
     * Builds the exception with the resource's full name, for example "Missing required view with
     * ID: pkg:id/edit_row_title_text".
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
