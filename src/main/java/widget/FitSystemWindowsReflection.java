/*
 * Cache for WindowCompat: checked says the lookup has run, and method holds its result or null.
 */
package widget;

import java.lang.reflect.Method;

/** The hidden View.computeFitSystemWindows(Rect, Rect), looked up once. */
public final class FitSystemWindowsReflection {
    public static boolean checked;
    public static Method method;

    private FitSystemWindowsReflection() {
    }
}
