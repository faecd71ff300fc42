/*
 * Holds the views of a photo panel under a coordinator layout: a plain image, a PhotoView, a
 * progress bar, a nested scroll view and two text views. Values are only stored; no lookups, casts
 * or null checks happen here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.dramevio.rich.filemanager.open.photo.view.PhotoView;

import androidx.viewbinding.ViewBinding;

public final class PhotoPanelBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppCompatImageView image;
    public final PhotoView photo;
    public final ProgressBar progress;
    public final NestedScrollView scroll;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    /**
     * Expects every view to come from one inflated tree with root at its top; this binding never
     * verifies that.
     */
    public PhotoPanelBinding(
            CoordinatorLayout root,
            AppCompatImageView image,
            PhotoView photo,
            ProgressBar progress,
            NestedScrollView scroll,
            AppCompatTextView title,
            AppCompatTextView subtitle
    ) {
        this.root = root;
        this.image = image;
        this.photo = photo;
        this.progress = progress;
        this.scroll = scroll;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
