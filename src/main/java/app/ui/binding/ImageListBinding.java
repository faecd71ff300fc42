/*
 * Groups the constraint root of an image-and-list layout with its image view and RecyclerView; it
 * has no inflate or bind, so whoever constructs it must pass views that were already found.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView imageView;

  public final RecyclerView listView;

  public ImageListBinding(
      ConstraintLayout root,
      AppCompatImageView imageView,
      RecyclerView listView) {
    this.root = root;
    this.imageView = imageView;
    this.listView = listView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
