/*
 * Maps an input in [0,1] onto an evenly spaced table of samples, which a subclass supplies. Inputs
 * outside that range clamp to 0 or 1, and the table needs at least two entries.
 */
package welreTix;

import android.view.animation.Interpolator;

import numeric.FloatOps;

public abstract class TableInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public TableInterpolator(float[] vals) {
        values = vals;
        step = 1.0f / (vals.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        } else if (input <= 0f) {
            return 0f;
        }

        // Example: with 5 entries, step is 0.25, so an input of 0.6 gives position 2 and weight
        // 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

        float quantized = position * step;

        float diff = input - quantized;
        float weight = diff / step;

        float bottomVal = values[position];
        float topVal = values[position + 1];

        // Blend between the two neighbouring table entries
        return FloatOps.interpolate(topVal, bottomVal, weight, bottomVal);
    }
}
