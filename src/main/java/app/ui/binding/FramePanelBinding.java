/*
 * Ties a frame container, an image view and a page list together with three nested sub-bindings
 * under one ConstraintLayout root, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.network.MenuBinding;

/**
 * previewHeader, toolbar and controls are stored as MenuBinding, BoxFactory and LabelRowBinding objects,
 * not as views.
 */
public final class FramePanelBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout container;

  public final AppCompatImageView imageView;

  public final MenuBinding previewHeader;

  public final BoxFactory toolbar;

  public final LabelRowBinding controls;

  public final RecyclerView pageList;

  /**
   * Copies the seven arguments into the final fields without validating any of them, so a null
   * passed for a nested object makes any later access through that object fail.
   */
  public FramePanelBinding(ConstraintLayout rootLayout,
      FrameLayout container, AppCompatImageView imageView,
      MenuBinding previewHeader, BoxFactory toolbar,
      LabelRowBinding controls, RecyclerView pageList) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.imageView = imageView;
    this.previewHeader = previewHeader;
    this.toolbar = toolbar;
    this.controls = controls;
    this.pageList = pageList;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
