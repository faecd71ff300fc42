/*
 * Inflates or binds a file entry row by finding its detail button, icon, thumbnail and highlight
 * frame by ID and passing them to the constructor. inflate always inflates detached, attaches the
 * row by hand when asked, and then delegates to bind, so both paths share the same lookups and
 * failure checks. Two extra fields point at the icon and the button, so callers reach the same
 * view objects under a second name.
 */
package app.ui.binding;

import com.dramevio.rich.filemanager.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dramevio.rich.filemanager.custom.CardView;
import com.dramevio.rich.filemanager.custom.FileView;

import androidx.viewbinding.ViewBinding;

public final class FileEntryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton detailButton;
    @NonNull
    public final FileView entryIcon;
    @NonNull
    public final AppCompatImageView thumbnailView;
    @NonNull
    public final CardView highlightFrame;
    // The group list and the mark-safe button under the names the dialog's Java listeners read them by
    @NonNull
    public final FileView fileView;
    @NonNull
    public final MaterialButton actionButton;

    /**
     * fileView and actionButton have no parameters of their own; they are always the same objects
     * as entryIcon and detailButton.
     */
    public FileEntryBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton detailButton,
            @NonNull FileView entryIcon, @NonNull AppCompatImageView thumbnailView,
            @NonNull CardView highlightFrame) {
        this.rootLayout = rootLayout;
        this.detailButton = detailButton;
        this.entryIcon = entryIcon;
        this.thumbnailView = thumbnailView;
        this.highlightFrame = highlightFrame;
        this.fileView = entryIcon;
        this.actionButton = detailButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public static FileEntryBinding inflate(LayoutInflater inflater) {
        // With a null parent the row is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static FileEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and attaching happens by hand. So attachToParent true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.binding_file_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the four children up one at a time and throws at the first that is missing, so the
     * message names only that view. The root must be a ConstraintLayout, or the final cast throws
     * ClassCastException.
     */
    public static FileEntryBinding bind(View rootView) {
        int id;
        id = R.id.file_entry_detail_button;
        MaterialButton detailButton = ViewBindings.findChildViewById(rootView, id);
        if (detailButton == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_entry_entry_icon;
        FileView entryIcon = ViewBindings.findChildViewById(rootView, id);
        if (entryIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_entry_thumbnail_view;
        AppCompatImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
        if (thumbnailView == null) {
            throw missing(rootView, id);
        }
        id = R.id.file_entry_highlight_frame;
        CardView highlightFrame = ViewBindings.findChildViewById(rootView, id);
        if (highlightFrame == null) {
            throw missing(rootView, id);
        }
        return new FileEntryBinding((ConstraintLayout) rootView, detailButton, entryIcon, thumbnailView, highlightFrame);
    }

    /**
     * Returns rather than throws, so each check can read as a throw. The message ends in the full
     * resource name of the ID.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
