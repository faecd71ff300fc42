// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class x5 {
    public static void YSztUOuwC9CXKM7TZFni4wjvD(x5 target, android.view.View view, android.widget.FrameLayout.LayoutParams params) {}
}
