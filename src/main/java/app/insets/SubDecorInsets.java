/*
 * Plain state bundle for the status-bar inset listener: context, group and view are fixed by the
 * constructor, while rect, rect1 and spacer start null and keepTop false, all left public for the
 * listener to fill in.
 */
package app.insets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * The state the status-bar inset listener (ClearCacheContinuation's onApplyWindowInsets) works on:
 * the window's sub-decor group, its content view, the spacer shown under the status bar.
 */
public class SubDecorInsets {
    public final Context context;
    public final ViewGroup group;
    public final View view;
    public Rect rect;
    public Rect rect1;
    public View spacer;
    /** When true the children still see the top inset under a visible spacer. */
    public boolean keepTop;

    public SubDecorInsets(Context context, ViewGroup group, View view) {
        this.context = context;
        this.group = group;
        this.view = view;
    }
}
