/*
 * Holds a LinearLayoutCompat root and three text views passed in by the caller; getRoot returns
 * that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class LinearTextTripleBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  /**
   * subtitleText, titleText and valueText share a type, so the compiler won't catch them passed in
   * the wrong order.
   */
  public LinearTextTripleBinding(LinearLayoutCompat rootView,
      AppCompatTextView subtitleText, AppCompatTextView titleText,
      AppCompatTextView valueText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
