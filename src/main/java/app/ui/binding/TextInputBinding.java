/*
 * Inflates or binds a linear layout holding a label, a caption, an editable input and a helper
 * text. inflate creates the tree without attaching and hands it to bind, which finds the four
 * children in order and throws on the first missing one, naming its resource.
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

public final class TextInputBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView label;
    public final AppCompatTextView caption;
    public final AppCompatEditText input;
    public final AppCompatTextView helper;

    public TextInputBinding(LinearLayoutCompat root, AppCompatTextView label, AppCompatTextView caption, AppCompatEditText input, AppCompatTextView helper) {
        this.root = root;
        this.label = label;
        this.caption = caption;
        this.input = input;
        this.helper = helper;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static TextInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent only supplies layout params here; attachToParent true needs a non-null parent, since
     * addView is then called on it.
     */
    public static TextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding_text_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each result is checked before the next lookup, so only the first absent id is reported: a
     * layout lacking both caption and helper reports caption.
     */
    public static TextInputBinding bind(View rootView) {
        int id;
        id = R.id.text_input_label;
        AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_input_caption;
        AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
        if (caption == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_input_input;
        AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
        if (input == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_input_helper;
        AppCompatTextView helper = ViewBindings.findChildViewById(rootView, id);
        if (helper == null) {
            throw missing(rootView, id);
        }
        // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException even after
        // all four views were found.
        return new TextInputBinding((LinearLayoutCompat) rootView, label, caption, input, helper);
    }

    /**
     * Returns the exception for the caller to throw; getResourceName turns the integer id into a
     * readable name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
