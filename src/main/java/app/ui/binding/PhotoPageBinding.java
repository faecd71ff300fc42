/*
 * Inflates the photo page layout and binds its views. inflate builds the tree from
 * binding_photo_page and hands the root to bind. bind finds the back and share buttons, the
 * PhotoView, the progress bar, the thumbnail list and the title, then passes them to the
 * constructor. Any required child that cannot be found ends binding with a NullPointerException
 * naming its resource id.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dramevio.rich.filemanager.open.photo.view.PhotoView;

/**
 * Photo page layout binding.
 */
public final class PhotoPageBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView shareButton;
    public final PhotoView photoView;
    public final ProgressBar progressBar;
    public final RecyclerView thumbnailList;
    public final AppCompatTextView titleText;

    public PhotoPageBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView backButton,
            AppCompatImageView shareButton,
            PhotoView photoView,
            ProgressBar progressBar,
            RecyclerView thumbnailList,
            AppCompatTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.photoView = photoView;
        this.progressBar = progressBar;
        this.thumbnailList = thumbnailList;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container, and nothing is attached.
     */
    public static PhotoPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false, then adds the root itself when attachToParent is
     * true. parent must be non-null in that case, or addView throws. A parent given with false is
     * used only for layout params.
     */
    public static PhotoPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding_photo_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs in a fixed order and the first absent view throws, so later views are not
     * checked. id tracks the current lookup, so the message names the view that failed. The final
     * cast needs a ConstraintLayout root, or it throws ClassCastException.
     */
    public static PhotoPageBinding bind(View rootView) {
        int id;
        id = R.id.photo_page_back_button;
        AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.photo_page_share_button;
        AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
        if (shareButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.photo_page_photo_view;
        PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
        if (photoView == null) {
            throw missing(rootView, id);
        }
        id = R.id.photo_page_progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw missing(rootView, id);
        }
        id = R.id.photo_page_thumbnail_list;
        RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
        if (thumbnailList == null) {
            throw missing(rootView, id);
        }
        id = R.id.photo_page_title_text;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missing(rootView, id);
        }
        // Reached only after all six lookups succeed, so every field of a binding built here is
        // non-null.
        return new PhotoPageBinding((ConstraintLayout) rootView, backButton, shareButton, photoView, progressBar, thumbnailList, titleText);
    }

    /**
     * Built, not thrown, here so bind can write throw missing(...). getResourceName gives the
     * package:type/name form of the int id for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
