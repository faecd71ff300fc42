// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): part of the SDK's full-screen
// ad overlay, named as the app's bundled SDK code (app/ads/overlay/DismissClickListener) names it.
package app.view;

/** Shared overlay state of the SDK, cleared when an overlay is dismissed. */
public final class AdStaticHelper {
    private static volatile boolean showing;

    private AdStaticHelper() {}

    public static void onShown() { showing = true; }

    public static void onDismissed() { showing = false; }

    public static boolean isShowing() { return showing; }
}
