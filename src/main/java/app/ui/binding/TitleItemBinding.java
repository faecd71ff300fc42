/*
 * Inflates a layout and binds its single title text view, storing a variant number alongside.
 * inflate always passes 0 as the variant, and getRoot returns the same stored root for every
 * variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevio.rich.filemanager.R;

import app.support.StringDecoder;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TitleItemBinding implements ViewBinding {
  /**
   * Fixed at construction; inflate supplies 0, so other values come only from calling the
   * constructor directly.
   */
  public final int variant;

  public final ConstraintLayout rootView;

  public final AppCompatTextView titleText;

  public TitleItemBinding(ConstraintLayout rootView,
      AppCompatTextView titleText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  public static TitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.by, parent, false);
    // A cast of null yields null, so a missing view still reaches the check below, which throws
    // with the id's resource name appended to the message.
    final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.v7);
    if (titleText == null) {
      String resourceName = root.getResources().getResourceName(R.id.v7);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},  new byte[]{}).concat(resourceName));
    }
    return new TitleItemBinding((ConstraintLayout) root, titleText, 0);
  }

  @Override
  public View getRoot() {
    // every variant uses the same root view
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
