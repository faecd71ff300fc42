/*
 * Holds the four views of the storage card in final, non-null fields that are set once in the
 * constructor, so the binding's views never change afterward. getRoot returns the constraint
 * layout.
 */
package app.network;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevio.rich.filemanager.custom.CircleProgressBar;

/** Binding of the storage card of the file manager page: the used-space ring and its texts. */
public final class MenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleProgressBar progressBar;
    @NonNull
    public final AppCompatTextView usedText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Takes views that already exist, in the order root, ring, used-space text, title text.
     */
    public MenuBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircleProgressBar progressBar,
            @NonNull AppCompatTextView usedText, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.usedText = usedText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
