/*
 * Keeps references to a list panel's views: a ConstraintLayout root, an animation view, a button,
 * an icon, a frame, a label, a RecyclerView and a nested FooterBinding. Every reference comes from
 * the constructor; nothing is looked up here, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.custom.LifecycleLottieView;

import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LifecycleLottieView animationView;

  public final MaterialButton actionButton;

  public final FooterBinding contentSlot;

  public final AppCompatImageView iconImage;

  public final FrameLayout layoutFrame;

  public final AppCompatTextView labelText;

  public final RecyclerView recyclerList;

  /**
   * The parameters follow a different order from the fields and each is assigned by name, so
   * callers must match this parameter list rather than the declarations.
   */
  public ListPanelBinding(ConstraintLayout rootView, MaterialButton actionButton,
      AppCompatImageView iconImage, FooterBinding contentSlot,
      FrameLayout layoutFrame, LifecycleLottieView animationView,
      RecyclerView recyclerList, AppCompatTextView labelText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.contentSlot = contentSlot;
    this.iconImage = iconImage;
    this.layoutFrame = layoutFrame;
    this.labelText = labelText;
    this.recyclerList = recyclerList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
