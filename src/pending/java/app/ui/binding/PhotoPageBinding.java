package app.ui.binding;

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

    /**
     * All fields are final and set once by the constructor, so a binding never switches to
     * different views after construction.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView shareButton;
    public final PhotoView photoView;
    public final ProgressBar progressBar;
    public final RecyclerView thumbnailList;
    public final AppCompatTextView titleText;

    /**
     * Stores the given views as they are, with no null check; each argument matches the field with
     * the same name.
     */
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

    /**
     * Returns the top-level layout, so callers that attach or detach this screen work on the whole
     * view tree.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
