/*
 * Holds a LinearLayoutCompat row with title and subtitle text views and a material
 * TextInputEditText, all supplied by the caller; getRoot returns the row.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class TextInputRowBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final TextInputEditText inputField;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * subtitleText comes before titleText and both share a type, so a swap compiles silently.
   */
  public TextInputRowBinding(LinearLayoutCompat rootView,
      AppCompatTextView subtitleText, AppCompatTextView titleText,
      TextInputEditText inputField) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
