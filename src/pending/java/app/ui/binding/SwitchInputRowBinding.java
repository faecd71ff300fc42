package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dramevio.rich.filemanager.custom.SwitchButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a row with title, subtitle, an edit field and a switch; the row can carry both a text
 * value and an on/off state.
 */
public final class SwitchInputRowBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatEditText inputField;

  public final SwitchButton switchToggle;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * Arguments run subtitle, title, input, switch; the two text views share a type, so swapping
   * them is not caught at compile time.
   */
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
}
