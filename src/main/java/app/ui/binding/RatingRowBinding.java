/*
 * Holds a LinearLayoutCompat row with a title, a subtitle, an icon and a rating bar, all passed
 * into the constructor; getRoot returns the row.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class RatingRowBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView iconImage;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  /**
   * Both text views share a type, so swapping subtitleText and titleText at a call site compiles
   * but binds them the wrong way round.
   */
  public RatingRowBinding(LinearLayoutCompat rootView,
      AppCompatTextView subtitleText, AppCompatTextView titleText,
      AppCompatImageView iconImage, AppCompatRatingBar ratingBar) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.ratingBar = ratingBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
