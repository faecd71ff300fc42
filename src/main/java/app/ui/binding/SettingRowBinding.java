/*
 * Inflates a settings row and binds its title, value and hint text views. Unlike the bindings that
 * throw at each check, bind nests its lookups and falls through to one shared throw.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import com.dramevio.rich.filemanager.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class SettingRowBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView hintText;

  public SettingRowBinding(
      LinearLayoutCompat root,
      AppCompatTextView titleText,
      AppCompatTextView valueText,
      AppCompatTextView hintText) {
    this.root = root;
    this.titleText = titleText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Only the three-argument form exists here; with attachToParent true the row is added to parent
   * after inflation, and the binding still points at the row, not at the parent.
   */
  public static SettingRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binding_setting_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingRowBinding bind(View rootView) {
    // id is reassigned before each lookup, so when one returns null the nested ifs exit with id
    // holding that child's id; for example, if only the value view is absent, id equals
    // R.id.setting_row_value at the throw and the message names it.
    int id = R.id.setting_row_title;
    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText != null) {
      id = R.id.setting_row_value;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText != null) {
        id = R.id.setting_row_hint;
        AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
        if (hintText != null) {
          return new SettingRowBinding((LinearLayoutCompat) rootView, titleText, valueText, hintText);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
