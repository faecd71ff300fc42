/*
 * Measures how far the visible window frame is inset from each edge of the full physical display
 * and returns these margins as a Rect.
 */
package app.view;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;

import app.media.FilterSettings;

public final class SystemBarInsets {
    public FilterSettings displayHost;

    public static Rect getWindowInsets(Activity activity) {
        Rect rect = new Rect();
        Rect rect2 = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect2);
        Point point = new Point();
        ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getRealSize(point);
        rect.top = rect2.top;
        rect.left = rect2.left;
        // Right and bottom are the gaps from the frame's far edges to the real display size; for
        // example, a 2400-high display with a frame bottom of 2280 gives a bottom inset of 120.
        rect.right = point.x - rect2.right;
        rect.bottom = point.y - rect2.bottom;
        return rect;
    }
}
