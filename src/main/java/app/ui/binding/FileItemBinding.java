/*
 * Inflates the file item layout and resolves every required child view into final fields, so list
 * code can fill an item without looking views up itself. inflate always inflates detached and adds
 * the view to the parent only when asked. bind walks the ids in a fixed order and stops at the
 * first absent one with an exception that names it. Two children are included layouts, and each is
 * wrapped in its own DetailPanelBinding or FooterBinding before the whole set is built.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.custom.CardView;
import com.dramevio.rich.filemanager.custom.FileView;

import androidx.viewbinding.ViewBinding;

public final class FileItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialButton button;

  public final FileView fileView;

  public final AppCompatImageView iconView;

  public final AppCompatImageView thumbnailView;

  public final AppCompatImageView menuIcon;

  public final AppCompatImageView moreIcon;

  /**
   * Nested binding for the included panel, built by DetailPanelBinding.bind on the child found
   * under R.id.kk.
   */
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

    public static FileItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below, so bind
        // receives the item root rather than the parent; when attachToParent is true, parent must
        // be non-null or addView fails.
        View root = inflater.inflate(R.layout.binding_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FileItemBinding bind(View rootView) {
        int id;
        id = R.id.file_item_button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_item_file_view;
        FileView fileView = ViewBindings.findChildViewById(rootView, id);
        if (fileView == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_item_icon_view;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_item_thumbnail_view;
        AppCompatImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
        if (thumbnailView == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_item_menu_icon;
        AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
        if (menuIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_item_more_icon;
        AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
        if (moreIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.kk;
        // The included panel is first found as a plain View and only then handed to its own
        // binding, which checks the children of that subtree itself.
        View headerBindingView = ViewBindings.findChildViewById(rootView, id);
        if (headerBindingView == null) {
            throw missing(rootView, id);
        }
        DetailPanelBinding headerBinding = DetailPanelBinding.bind(headerBindingView);
        id = R.id.ko;
        View footerBindingView = ViewBindings.findChildViewById(rootView, id);
        if (footerBindingView == null) {
            throw missing(rootView, id);
        }
        FooterBinding footerBinding = FooterBinding.bind(footerBindingView);
        id = R.id.file_item_card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout's top element to be a ConstraintLayout; any other root type
        // fails here with ClassCastException even after all children were found.
        return new FileItemBinding((ConstraintLayout) rootView, button, fileView, iconView, thumbnailView, menuIcon, moreIcon, headerBinding, footerBinding, cardView);
    }

    /**
     * Returns rather than throws, so each check above can write throw missing(...) directly; the
     * message is the fixed prefix followed by the full resource name of the id that was not found.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
