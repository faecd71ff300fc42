/*
 * Static check that three floats are strictly increasing, throwing IllegalArgumentException at the
 * first pair out of order.
 */
package app.clean.intent;

import app.support.StringDecoder;

public abstract class RangeChecks {
    // Requires start < step < limit.
    public static void checkRange(float start, float step, float limit) {
        // Equality also fails, so start 2 with step 2 throws.
        if (start >= step) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Reached only once start is below step.
        if (step >= limit) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
