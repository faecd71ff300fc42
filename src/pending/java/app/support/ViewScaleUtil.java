/*
 * Picks a position listener strategy by mode and recomputes a holder's parent scale by summing a
 * measure over every ancestor View. The sum is computed only when the holder's spec exists and is
 * enabled. The holder is notified only when the sum differs from the stored value.
 */
package app.support;

import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public abstract class ViewScaleUtil {
    public static PositionListener createStrategy(int mode) {
        switch (mode) {
            case 0:
                return new ScaleStrategies.DefaultScaleStrategy();
            case 1:
                return new ScaleStrategies.ParentScaleStrategy();
            // Any mode other than 1 gets the default strategy, so 0 and unknown modes behave
            // alike.
            default:
                return new ScaleStrategies.DefaultScaleStrategy();
        }
    }

    // Sums the measured values of all parent views and stores the total on the holder's state.
    public static void updateParentScale(View view, ScaleStrategies.ScaleHolder holder) {
        AnnotationDispatch.ScaleSpec spec = holder.state.spec;
        if (spec != null && spec.enabled) {
            ViewParent parent = view.getParent();
            float parentScale = 0.0f;
            // The walk stops at the first parent that is not a View; with no View parent the sum
            // stays 0.
            while (parent instanceof View) {
                View parentView = (View) parent;
                WeakHashMap weakHashMap = ViewSupport.ScaleCache.CACHE;
                parentScale += ViewSupport.ScaleMeasure.measure(parentView);
                parent = parentView.getParent();
            }
            ScaleStrategies.ScaleState state = holder.state;
            // Comparing first means unchanged totals trigger no notification; the check is exact
            // float equality.
            if (state.parentScale != parentScale) {
                state.parentScale = parentScale;
                holder.notifyChanged();
            }
        }
    }
}
