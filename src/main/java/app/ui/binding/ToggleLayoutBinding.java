/*
 * Wraps a label and value pair in a ConstraintLayout and records an integer layoutVariant, which
 * getRoot switches on.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToggleLayoutBinding implements androidx.viewbinding.ViewBinding {
  /**
   * getRoot is the only reader of this field, and no value of it changes which view comes back.
   */
  public final int layoutVariant;

  public final ConstraintLayout panelLayout;

  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  /**
   * Accepts any int for layoutVariant, since nothing checks its range.
   */
  public ToggleLayoutBinding(ConstraintLayout panelLayout,
      AppCompatTextView labelText, AppCompatTextView valueText, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.panelLayout = panelLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    // Every layout variant shares the same root view.
    switch (layoutVariant) {
      case 0:
        return panelLayout;
      default:
        return panelLayout;
    }
  }
}
