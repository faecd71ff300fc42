/*
 * Groups the widgets of a card-style screen as typed fields: a confirm button, three icon views, a
 * card, a list and a caption, plus two nested bindings for sub-panels. getRoot returns the outer
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.custom.CardView;

public final class CardListBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialButton confirmButton;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView deleteIcon;

  /**
   * Held as a binding object rather than a view, so its widgets are reached through this nested
   * binding's own fields.
   */
  public final DetailPanelBinding bottomSheet;

  public final FooterBinding menuPanel;

  public final CardView card;

  public final RecyclerView actionList;

  public final AppCompatTextView captionText;

  /**
   * Stores each reference as given without checking it, so the arguments must follow the parameter
   * order exactly.
   */
  public CardListBinding(ConstraintLayout rootLayout,
      MaterialButton confirmButton, AppCompatImageView closeIcon,
      AppCompatImageView shareIcon, AppCompatImageView deleteIcon,
      DetailPanelBinding bottomSheet, FooterBinding menuPanel,
      CardView card, RecyclerView actionList,
      AppCompatTextView captionText) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.deleteIcon = deleteIcon;
    this.bottomSheet = bottomSheet;
    this.menuPanel = menuPanel;
    this.card = card;
    this.actionList = actionList;
    this.captionText = captionText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
