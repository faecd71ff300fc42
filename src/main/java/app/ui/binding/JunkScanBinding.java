/*
 * Inflates a tab layout and collects its fourteen child views, wrapping five of them in helper
 * bindings. inflate creates the tree under an optional parent and hands it to bind. bind looks up
 * every ID and checks them all at once. It then wraps the two holders in ConditionalViewBinding,
 * two layouts in BoxFactory with variant 0 and the trailing frame in ListBinding before calling
 * the constructor. Callers then read the fields, which are final and set only there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.custom.LifecycleLottieView;

import allaTia.ListBinding;
import app.tasks.AppTaskHandler;
import androidx.viewbinding.ViewBinding;
import com.dramevio.rich.filemanager.R;

public final class JunkScanBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView captionText;

  public final LifecycleLottieView emptyAnimation;

  public final MaterialButton actionButton;

  /**
   * Wraps the layout found under junk_tab_switchable_holder; its getRoot gives back that
   * ConstraintLayout.
   */
  public final BoxFactory switchableHolder;

  public final FrameLayout frameLayout;

  public final View footerView;

  public final ConstraintLayout leftPanel;

  public final LifecycleLottieView loadingAnimation;

  /**
   * Built in bind from the FrameLayout with ID junk_tab_trailing_slot.
   */
  public final ListBinding trailingSlot;

  public final ConstraintLayout rightPanel;

  public final BoxFactory leadingSlot;

  public final ConditionalViewBinding leadingHolder;

  public final ConditionalViewBinding trailingHolder;

  public final AppCompatTextView footnoteText;

  /**
   * Several parameters share a type: two ConstraintLayout panels, two ConditionalViewBinding
   * holders, two BoxFactory, two LifecycleLottieView and two AppCompatTextView. Swapping any such
   * pair still compiles, so bind must pass them in exactly this order.
   */
  public JunkScanBinding(ConstraintLayout rootView, FrameLayout frameLayout,
      MaterialButton actionButton, ConstraintLayout leftPanel,
      ConstraintLayout rightPanel, ConditionalViewBinding leadingHolder,
      BoxFactory switchableHolder, ConditionalViewBinding trailingHolder,
      BoxFactory leadingSlot, ListBinding trailingSlot,
      View footerView, LifecycleLottieView emptyAnimation,
      LifecycleLottieView loadingAnimation, AppCompatTextView captionText,
      AppCompatTextView footnoteText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.emptyAnimation = emptyAnimation;
    this.actionButton = actionButton;
    this.switchableHolder = switchableHolder;
    this.frameLayout = frameLayout;
    this.footerView = footerView;
    this.leftPanel = leftPanel;
    this.loadingAnimation = loadingAnimation;
    this.trailingSlot = trailingSlot;
    this.rightPanel = rightPanel;
    this.leadingSlot = leadingSlot;
    this.leadingHolder = leadingHolder;
    this.trailingHolder = trailingHolder;
    this.footnoteText = footnoteText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the home clean tab (layout junk_scan_tab). */
  public static JunkScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params without
    // adding the view; attaching happens next, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.junk_scan_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JunkScanBinding bind(View rootView) {
    // Unlike the other bindings here, this uses View.findViewById, which also checks rootView
    // itself, and it defers all null checks until every lookup is done.
    FrameLayout frameLayout = rootView.findViewById(R.id.junk_tab_ad_frame);
    MaterialButton actionButton = rootView.findViewById(R.id.junk_tab_action);
    ConstraintLayout leftPanel = rootView.findViewById(R.id.junk_tab_left_panel);
    ConstraintLayout rightPanel = rootView.findViewById(R.id.junk_tab_right_panel);
    ConstraintLayout leadingHolder = rootView.findViewById(R.id.junk_tab_leading_holder);
    ConstraintLayout switchableHolder = rootView.findViewById(R.id.junk_tab_switchable_holder);
    ConstraintLayout trailingHolder = rootView.findViewById(R.id.junk_tab_trailing_holder);
    ConstraintLayout leadingSlot = rootView.findViewById(R.id.junk_tab_leading_slot);
    FrameLayout trailingSlot = rootView.findViewById(R.id.junk_tab_trailing_slot);
    View footerView = rootView.findViewById(R.id.junk_tab_footer);
    LifecycleLottieView emptyAnimation = rootView.findViewById(R.id.junk_tab_empty_animation);
    LifecycleLottieView loadingAnimation = rootView.findViewById(R.id.junk_tab_loading_animation);
    AppCompatTextView captionText = rootView.findViewById(R.id.junk_tab_caption);
    AppCompatTextView footnoteText = rootView.findViewById(R.id.junk_tab_footnote);
    // One combined check: if any view is absent, the exception does not say which, so a missing ID
    // must be traced by checking each lookup.
    if (frameLayout == null || actionButton == null || leftPanel == null || rightPanel == null
        || leadingHolder == null || switchableHolder == null || trailingHolder == null || leadingSlot == null
        || trailingSlot == null || footerView == null || emptyAnimation == null || loadingAnimation == null
        || captionText == null || footnoteText == null) {
      throw new NullPointerException("Missing required view in junk_scan_tab");
    }
    // The cast requires the layout root to be a ConstraintLayout. Each call creates new wrapper
    // objects, so binding the same root twice yields separate wrappers over the same views.
    return new JunkScanBinding((ConstraintLayout) rootView, frameLayout, actionButton, leftPanel, rightPanel,
        new ConditionalViewBinding(leadingHolder, 0), new BoxFactory(switchableHolder, 0),
        new ConditionalViewBinding(trailingHolder, 0), new BoxFactory(leadingSlot, 0), new ListBinding(trailingSlot),
        footerView, emptyAnimation, loadingAnimation, captionText, footnoteText);
  }
}
