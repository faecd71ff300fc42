/*
 * Bundles the views of a detail sheet: a linear layout root, an icon and nine text views, all
 * passed to the constructor and exposed as public final fields. No views are looked up or
 * null-checked here, so whoever builds it must supply each view from the same inflated layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class DetailSheetBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView title;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView value;
    public final AppCompatTextView label;
    public final AppCompatTextView note;
    public final AppCompatTextView status;
    public final AppCompatTextView footer;
    public final AppCompatTextView extra;
    public final AppCompatTextView action;

    /**
     * Arguments are positional and most share the type AppCompatTextView, so swapping two of them
     * compiles silently and binds text to the wrong field.
     */
    public DetailSheetBinding(
            LinearLayoutCompat root,
            AppCompatTextView title,
            AppCompatImageView icon,
            AppCompatTextView subtitle,
            AppCompatTextView value,
            AppCompatTextView label,
            AppCompatTextView note,
            AppCompatTextView status,
            AppCompatTextView footer,
            AppCompatTextView extra,
            AppCompatTextView action
    ) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.value = value;
        this.label = label;
        this.note = note;
        this.status = status;
        this.footer = footer;
        this.extra = extra;
        this.action = action;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
