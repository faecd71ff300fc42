/*
 * Wraps an already-inflated ConstraintLayout as a view binding, and getRoot hands that layout
 * back.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class BoxFactory implements ViewBinding {
  /**
   * Set once by the constructor and read only by getRoot; JunkScanBinding passes 0 for both
   * instances it builds.
   */
  public final int variant;

  public final ConstraintLayout rootView;

  public BoxFactory(ConstraintLayout rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    // Every layout variant shares the same root view.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
