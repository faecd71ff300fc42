package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.custom.CardView;
import com.dramevio.rich.filemanager.custom.FileView;

import app.detail.DetailPanelBinding;
import app.footer.FooterBinding;
import androidx.viewbinding.ViewBinding;

public final class FileItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton button;

  public final FileView fileView;

  public final AppCompatImageView iconView;

  public final AppCompatImageView thumbnailView;

  public final AppCompatImageView menuIcon;

  public final AppCompatImageView moreIcon;

  public final DetailPanelBinding headerBinding;

  public final FooterBinding footerBinding;

  public final CardView cardView;

  public FileItemBinding(
      ConstraintLayout root,
      MaterialButton button,
      FileView fileView,
      AppCompatImageView iconView,
      AppCompatImageView thumbnailView,
      AppCompatImageView menuIcon,
      AppCompatImageView moreIcon,
      DetailPanelBinding headerBinding,
      FooterBinding footerBinding,
      CardView cardView) {
    this.root = root;
    this.button = button;
    this.fileView = fileView;
    this.iconView = iconView;
    this.thumbnailView = thumbnailView;
    this.menuIcon = menuIcon;
    this.moreIcon = moreIcon;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.cardView = cardView;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
