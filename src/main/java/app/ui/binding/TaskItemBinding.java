/*
 * Inflates the page_splash layout and binds a button, check box, determinate progress bar,
 * content-loading bar and title into final fields. Both inflate overloads share one path, and the
 * one-argument form passes no parent and never attaches. bind nests five lookups and builds the
 * binding only when all of them succeed. Any null makes it leave the nesting and throw for the id
 * that was assigned last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevio.rich.filemanager.R;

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

  public static TaskItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TaskItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is this layout's own root, which bind then casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.page_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TaskItemBinding bind(View rootView) {
    // The ids are tried in the order button, check, progress, loading, title; the first absent one
    // ends the search, so later missing views are not reported in the same exception.
    int id = R.id.splash_button;
    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
    if (button != null) {
      id = R.id.splash_check;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox != null) {
        id = R.id.splash_progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
          id = R.id.splash_loading;
          ContentLoadingProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
          if (loadingBar != null) {
            id = R.id.splash_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
              return new TaskItemBinding((ConstraintLayout) rootView, button, checkBox, progressBar,
                  loadingBar, titleText);
            }
          }
        }
      }
    }
    // Resolves whichever id was held at exit; for example, it gives R.id.splash_loading when only
    // the loading bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
