/*
 * Holds the root, a frame container, an action button, an image and a RecyclerView of one panel
 * layout as final fields. It does no lookups itself, so the caller that constructs it must pass
 * views from the same inflated tree; getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout container;

  public final MaterialButton actionButton;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public PanelBinding(
      ConstraintLayout root,
      FrameLayout container,
      MaterialButton actionButton,
      AppCompatImageView imageView,
      RecyclerView recyclerView) {
    this.root = root;
    this.container = container;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
