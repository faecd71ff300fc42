package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.custom.LifecycleLottieView;

import allaTia.ListBinding;
import app.tasks.AppTaskHandler;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the whole scan screen: two panels, two conditional holders, a switchable holder, two
 * nested slot bindings, two animations and the footer texts.
 */
public final class JunkScanBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView captionText;

  public final LifecycleLottieView emptyAnimation;

  public final MaterialButton actionButton;

  /**
   * A nested binding whose getRoot always returns the same root whatever its variant.
   */
  public final BoxFactory switchableHolder;

  public final FrameLayout frameLayout;

  public final View footerView;

  public final ConstraintLayout leftPanel;

  /**
   * Separate from emptyAnimation; both share a type, so their argument positions must not be
   * swapped.
   */
  public final LifecycleLottieView loadingAnimation;

  public final ListBinding trailingSlot;

  public final ConstraintLayout rightPanel;

  public final AppTaskHandler leadingSlot;

  public final ConditionalViewBinding leadingHolder;

  public final ConditionalViewBinding trailingHolder;

  public final AppCompatTextView footnoteText;

  /**
   * Fifteen arguments, several sharing a type (two panels, two conditional holders, two
   * animations, two text views). Order here differs from field order, so any change to the layout
   * needs matching caller updates.
   */
  public JunkScanBinding(ConstraintLayout rootView, FrameLayout frameLayout,
      MaterialButton actionButton, ConstraintLayout leftPanel,
      ConstraintLayout rightPanel, ConditionalViewBinding leadingHolder,
      BoxFactory switchableHolder, ConditionalViewBinding trailingHolder,
      AppTaskHandler leadingSlot, ListBinding trailingSlot,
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
}
