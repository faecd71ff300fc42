/*
 * Carries nullable boxed layout values and derives pixel sizes by multiplying a base size by a
 * scale, cutting off the fraction.
 */
package app.view;

public final class LayoutMetrics {
    public Float widthScale;
    public Boolean enabled;
    public Boolean visible;
    public Integer spanCount;
    public Boolean fullscreen;
    public Integer marginTop;
    public Integer marginLeft;
    public Integer baseHeight;
    public Integer baseWidth;
    public Integer marginRight;
    public Float heightScale;

    public final int getScaledWidth() {
        // Both fields are unboxed, so a null scale or base throws NullPointerException; for
        // example, scale 0.5 on base width 301 gives 150.5, which truncates to 150.
        return (int) (widthScale.floatValue() * ((float) this.baseWidth.intValue()));
    }

    public final int getScaledHeight() {
        return (int) (heightScale.floatValue() * ((float) this.baseHeight.intValue()));
    }
}
