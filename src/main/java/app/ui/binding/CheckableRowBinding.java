/*
 * Holds the views of one row that has a title, a subtitle, two check boxes, a size and a date
 * under a linear root. The views are passed in already found, and the constructor stores them
 * without null checks.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Checkable row layout binding.
 */
public final class CheckableRowBinding implements ViewBinding {

    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * firstCheckBox and secondCheckBox have the same type and are told apart only by their
     * position in the constructor, so callers must keep the argument order.
     */
    public final MaterialCheckBox firstCheckBox;
    public final MaterialCheckBox secondCheckBox;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView dateText;

    public CheckableRowBinding(
            LinearLayoutCompat rootLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            MaterialCheckBox firstCheckBox,
            MaterialCheckBox secondCheckBox,
            AppCompatTextView sizeText,
            AppCompatTextView dateText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.sizeText = sizeText;
        this.dateText = dateText;
    }

    /**
     * Returns rootLayout, the object the constructor received, which is the view to attach to a
     * parent.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
