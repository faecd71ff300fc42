package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a row with title, subtitle and a plain editable text field.
 */
public final class EditRowBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatEditText inputField;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * Subtitle is taken before title; keep callers matching this order, since both are the same view
   * type.
   */
  public EditRowBinding(LinearLayoutCompat rootView,
      AppCompatTextView subtitleText, AppCompatTextView titleText,
      AppCompatEditText inputField) {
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
