package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class HeaderItemBinding
    implements ViewBinding {
  public final LinearLayoutCompat root;

  public final FrameLayout frame;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public HeaderItemBinding(
      LinearLayoutCompat root,
      FrameLayout frame,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.root = root;
    this.frame = frame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
