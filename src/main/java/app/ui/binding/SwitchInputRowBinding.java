/*
 * Inflates or binds a row holding a title, a subtitle, an editable field and a switch toggle under
 * a LinearLayoutCompat root. inflate builds the tree and forwards it to bind, which locates each
 * child by ID and throws on the first one absent. The binding is built only when all four exist.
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

import com.dramevio.rich.filemanager.custom.SwitchButton;

import androidx.viewbinding.ViewBinding;

public final class SwitchInputRowBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatEditText inputField;

  public final SwitchButton switchToggle;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public SwitchInputRowBinding(LinearLayoutCompat rootView,
      AppCompatTextView subtitleText, AppCompatTextView titleText,
      AppCompatEditText inputField, SwitchButton switchToggle) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.switchToggle = switchToggle;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

    /**
     * With no parent, the root's XML layout params are not applied and nothing is attached.
     */
    public static SwitchInputRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwitchInputRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the row is attached by hand
        // below, so a true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.binding_switch_input_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwitchInputRowBinding bind(View rootView) {
        int id;
        // findChildViewById searches only descendants of rootView; lookups run subtitle, title,
        // input, then switch, and the first null throws.
        id = R.id.switch_input_row_subtitle_text;
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw missing(rootView, id);
        }
        id = R.id.switch_input_row_title_text;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        id = R.id.switch_input_row_input_field;
        AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
        if (inputField == null) {
            throw missing(rootView, id);
        }
        id = R.id.switch_input_row_switch_toggle;
        SwitchButton switchToggle = ViewBindings.findChildViewById(rootView, id);
        if (switchToggle == null) {
            throw missing(rootView, id);
        }
        // Throws ClassCastException when the root isn't a LinearLayoutCompat; a missing view has
        // already thrown above.
        return new SwitchInputRowBinding((LinearLayoutCompat) rootView, subtitleText, titleText, inputField, switchToggle);
    }

    /**
     * Message example: "Missing required view with ID: pkg:id/switch_input_row_switch_toggle".
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
