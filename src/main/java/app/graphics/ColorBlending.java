package app.graphics;

import androidx.core.graphics.ColorUtils;

/** androidx ColorUtils' colour blending, with the scratch array the luminance check reuses per thread. */
public final class ColorBlending {
    public static final ThreadLocal<double[]> tempDoubleArray = new ThreadLocal<>();

    private ColorBlending() {
    }

    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
