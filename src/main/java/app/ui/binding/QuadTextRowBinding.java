/*
 * Inflates or binds a row with four text views under a LinearLayoutCompat root. inflate creates
 * the tree and passes it to bind, which finds each child by ID in a fixed order and throws on the
 * first one missing; the constructor then stores the views.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class QuadTextRowBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatTextView extraText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public QuadTextRowBinding(LinearLayoutCompat rootView,
      AppCompatTextView subtitleText, AppCompatTextView titleText,
      AppCompatTextView valueText, AppCompatTextView extraText) {
    this.rootView = rootView;
    this.extraText = extraText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

    /**
     * A null parent means the root's XML layout params are dropped and the row stays detached.
     */
    public static QuadTextRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuadTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes layout params; the row is added by hand
        // below, and attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.binding_quad_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuadTextRowBinding bind(View rootView) {
        int id;
        // Order decides the error: with both title and extra absent, the exception names
        // quad_text_row_title_text because it is checked first.
        id = R.id.quad_text_row_subtitle_text;
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw missing(rootView, id);
        }
        id = R.id.quad_text_row_title_text;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        id = R.id.quad_text_row_value_text;
        AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
            throw missing(rootView, id);
        }
        id = R.id.quad_text_row_extra_text;
        AppCompatTextView extraText = ViewBindings.findChildViewById(rootView, id);
        if (extraText == null) {
            throw missing(rootView, id);
        }
        // All four views share AppCompatTextView, so this order must match the constructor's
        // subtitle, title, value, extra.
        return new QuadTextRowBinding((LinearLayoutCompat) rootView, subtitleText, titleText, valueText, extraText);
    }

    /**
     * Returns the exception for bind to throw; getResourceName gives a name like
     * pkg:id/quad_text_row_value_text.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
