// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): part of the SDK's full-screen
// ad overlay, named as the app's bundled SDK code (app/ads/overlay/DismissClickListener) names it.
package app.ads.overlay;

import android.app.Activity;
import android.view.View;
import app.extractor.AdEventListener;

/** The full-screen ad overlay: its event listener and view, closed on dismiss. */
public class AdOverlayController {
    public AdEventListener listener;
    public View overlayView;

    public void closeOverlay(Activity activity) {
        if (overlayView != null && overlayView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) overlayView.getParent()).removeView(overlayView);
        }
    }
}
