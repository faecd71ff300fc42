/*
 * A transition that records a TextView's horizontal scale at the start and end of a scene change.
 * If the two differ, it animates the end view's X and Y scale between them. Both capture methods
 * write under the same key, which createAnimator reads back.
 */
package app.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import transitions.ReflectionHelper;

public final class TextScaleTransition extends transitions.BaseTransition {

    /**
     * Only scaleX is captured, and scaleY is never read.
     */
    @Override
    public void captureStartValues(ReflectionHelper view) {
        View v = view.view;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            float scaleX = tv.getScaleX();
            view.values.put("android:textscale:scale", scaleX);
        }
    }

    @Override
    public void captureEndValues(ReflectionHelper view) {

        View v = view.view;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            float scaleX = tv.getScaleX();
            view.values.put("android:textscale:scale", scaleX);
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, ReflectionHelper startValues, ReflectionHelper endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }

        View viewB = startValues.view;
        if (viewB instanceof TextView) {
            if (endValues.view instanceof TextView) {
                TextView view = (TextView) endValues.view;

                // A side with no recorded scale counts as 1, so a recorded end scale of 1.5 still
                // animates from 1 to 1.5.
                float startSize = 1;
                float endSize = 1;

                HashMap<String, Object> valuesA = startValues.values;
                HashMap<String, Object> valuesB = endValues.values;

                if (valuesA.get("android:textscale:scale") != null) {
                    startSize = (float) valuesA.get("android:textscale:scale");
                }

                if (valuesB.get("android:textscale:scale") != null) {
                    endSize = (float) valuesB.get("android:textscale:scale");
                }

                // Equal scales, such as 1.2 and 1.2, yield no animator. So do a missing side or a
                // non-TextView on either side.
                if (startSize != endSize) {
                    ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
                    // Each frame sets both axes to the same value on the end view, so the Y scale
                    // follows the animated X value.
                    animator.addUpdateListener(valueAnimator -> {
                        float value = (float) valueAnimator.getAnimatedValue();

                        view.setScaleX(value);
                        view.setScaleY(value);
                    });

                    return animator;
                }
            }
        }

        return null;
    }
}
