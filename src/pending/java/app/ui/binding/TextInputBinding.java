package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ui.RootBinding;

/**
 * Text entry row: a label, a caption, an editable field and helper text under a linear root.
 */
public final class TextInputBinding implements RootBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView label;
    public final AppCompatTextView caption;
    public final AppCompatEditText input;
    public final AppCompatTextView helper;

    /**
     * The label, caption and helper parameters share one type, so their order must match the
     * fields.
     */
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

}
