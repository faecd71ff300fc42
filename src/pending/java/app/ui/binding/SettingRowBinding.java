package app.ui.binding;

import android.view.View;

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
}
