/*
 * A hand-written ViewBinding holding a root, two child views and a kind code that tells which row
 * layout they come from. getRoot returns the root passed to the constructor.
 */
package app.appset;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a row of three views shared by several layouts: the language row (kind 5: check
 * image, title text) and the permission message row (kind 7: button, text). The views are kept
 * as plain Views; callers cast them to the types of their layout.
 */
public final class LocaleItemBinding implements ViewBinding {
    public final View root;
    public final View check;
    public final View title;
    public final int kind;

    public LocaleItemBinding(View root, View check, View title, int kind) {
        this.root = root;
        this.check = check;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
