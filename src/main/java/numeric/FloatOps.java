/*
 * Provides a static blend: base plus weight times (top minus bottom). For example, top 10, bottom
 * 2, weight 0.25 and base 2 give 4.
 */
package numeric;

/** Float helpers of the lookup-table interpolators. */
public final class FloatOps {
    private FloatOps() {
    }

    /** Linear blend from bottom towards top by weight, added onto base (base is bottom for a plain lerp). */
    public static float interpolate(float top, float bottom, float weight, float base) {
        return base + weight * (top - bottom);
    }
}
