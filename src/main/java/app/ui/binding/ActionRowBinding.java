/*
 * Holds direct references to the widgets of one row layout, so callers can reach the button,
 * icons, list and text views as typed fields instead of looking each one up by id. The constructor
 * only stores what it is given. getRoot hands back the outer ConstraintLayout that the
 * view-binding contract expects callers to attach or show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ActionRowBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialButton actionButton;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView backIcon;

  public final LinearLayout contentLayout;

  public final RecyclerView itemList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView infoText;

  /**
   * Assigns each argument to its matching field with no null checks, so any view passed in as null
   * stays null in that field.
   */
  public ActionRowBinding(ConstraintLayout rootLayout,
      MaterialButton actionButton, AppCompatImageView iconImage,
      AppCompatImageView backIcon, LinearLayout contentLayout,
      RecyclerView itemList, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView footerText,
      AppCompatTextView hintText, AppCompatTextView infoText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.infoText = infoText;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
