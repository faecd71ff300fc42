/*
 * Holds direct references to a row's linear root and its label, value and hint text views, so
 * callers reach them without repeated lookups; it stores only what its constructor receives and
 * returns the root through the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class DetailRowBinding
    implements ViewBinding {
  public final LinearLayoutCompat root;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView hintText;

  public DetailRowBinding(
      LinearLayoutCompat root,
      AppCompatTextView labelText,
      AppCompatTextView valueText,
      AppCompatTextView hintText) {
    this.root = root;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
