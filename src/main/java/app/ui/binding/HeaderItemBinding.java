/*
 * Inflates the header item layout and binds its frame, title and subtitle into final fields. The
 * one-argument inflate delegates to the three-argument form with no parent and no attachment.
 * Inflation never attaches through the inflater; attachment is a manual addView. bind then checks
 * each id in turn and throws for the first child that is missing.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    public static HeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent, so bind gets the header's
        // own root; parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.binding_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderItemBinding bind(View rootView) {
        int id;
        id = R.id.header_item_frame;
        FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
        if (frame == null) {
            throw missing(rootView, id);
        }
        id = R.id.header_item_title_text;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        id = R.id.header_item_subtitle_text;
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw missing(rootView, id);
        }
        // Reaching this line means all three lookups succeeded; the cast requires the layout's top
        // element to be a LinearLayoutCompat.
        return new HeaderItemBinding((LinearLayoutCompat) rootView, frame, titleText, subtitleText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
