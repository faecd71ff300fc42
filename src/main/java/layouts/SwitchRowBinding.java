/*
 * Inflates the switch settings row and keeps typed references to its title, subtitle and
 * SwitchButton. inflate is the usual entry point, and the constructor only stores what it is
 * given. getRoot returns the same ConstraintLayout that holders pass to RecyclerView.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.custom.SwitchButton;

/** Binding of a settings row with a choice switch (R.layout.switch_row). */
public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final SwitchButton switchButton;

    public SwitchRowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull SwitchButton switchButton) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.switchButton = switchButton;
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout params, and the caller, such as a
        // RecyclerView adapter, adds the view itself.
        View view = inflater.inflate(R.layout.switch_row, parent, false);
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, R.id.switch_row_title);
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, R.id.switch_row_subtitle);
        SwitchButton switchButton = ViewBindings.findChildViewById(view, R.id.switch_row_switch);
        // All three children are looked up before a single check, so a layout missing any id fails
        // here with a NullPointerException rather than later during a bind.
        if (titleText == null || subtitleText == null || switchButton == null) {
            throw new NullPointerException("Missing required view in switch_row");
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new SwitchRowBinding((ConstraintLayout) view, titleText, subtitleText, switchButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
