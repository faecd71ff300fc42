/*
 * Groups the views of a card-and-list layout (a root ConstraintLayout, a card, a button, an icon,
 * a RecyclerView and two nested bindings) so callers reach them as fields. It does no lookup
 * itself: a caller finds or builds each piece and passes it to the constructor, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.custom.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardListBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cardView;

  public final MaterialButton actionButton;

  public final DetailPanelBinding detailPanel;

  public final FooterBinding contentSlot;

  public final AppCompatImageView iconImage;

  public final RecyclerView recyclerList;

  /**
   * Arguments come in a different order from the field declarations and each is stored by name, so
   * callers must follow this parameter order rather than the field list.
   */
  public CardListBinding2(ConstraintLayout rootView, MaterialButton actionButton,
      AppCompatImageView iconImage, DetailPanelBinding detailPanel,
      FooterBinding contentSlot, CardView cardView,
      RecyclerView recyclerList) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.actionButton = actionButton;
    this.detailPanel = detailPanel;
    this.contentSlot = contentSlot;
    this.iconImage = iconImage;
    this.recyclerList = recyclerList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
