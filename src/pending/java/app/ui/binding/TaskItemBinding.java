package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;

public final class TaskItemBinding
    implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton button;

  public final MaterialCheckBox checkBox;

  public final ProgressBar progressBar;

  public final ContentLoadingProgressBar loadingBar;

  public final AppCompatTextView titleText;

  public TaskItemBinding(
      ConstraintLayout root,
      MaterialButton button,
      MaterialCheckBox checkBox,
      ProgressBar progressBar,
      ContentLoadingProgressBar loadingBar,
      AppCompatTextView titleText) {
    this.root = root;
    this.button = button;
    this.checkBox = checkBox;
    this.progressBar = progressBar;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
