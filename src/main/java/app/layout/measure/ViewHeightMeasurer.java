/*
 * Reports the vertical space a view takes up. A gone view counts as zero, a scroll view counts its
 * first child's measured height plus its top and bottom padding, and any other view counts its own
 * measured height.
 */
package app.layout.measure;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightMeasurer {
    public int paddingOffset;
    public boolean measureEnabled = false;
    public View view;

    public final int measureHeight() {
        View view = this.view;
        // 8 is View.GONE, so an invisible view still counts its full height.
        if (view.getVisibility() == 8) {
            return 0;
        }
        // A scroll view counts the height of its content plus its vertical padding.
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            return scrollView.getChildAt(0).getMeasuredHeight() + scrollView.getPaddingBottom() + scrollView.getPaddingTop();
        }
        return view.getMeasuredHeight();
    }
}
