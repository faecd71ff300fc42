package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a row of four text views under one linear root.
 */
public final class QuadTextRowBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatTextView extraText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  /**
   * Four text views of one type follow in the order subtitle, title, value, extra; a swapped
   * argument compiles and shows text in the wrong place.
   */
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
}
