/*
 * Click handler that works on state shared with an AdOverlayController: it reads that controller's
 * listener, then clears both its overlay view and its listener once the overlay is closed.
 */
package app.ads.overlay;

import app.extractor.AdEventListener;
import app.extractor.LoadState;
import app.view.AdStaticHelper;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.ads.l6;

/**
 * Reports a click to the listener, then closes the overlay and clears its state.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final AdOverlayController host;
    public final Activity            activity;

    public DismissClickListener(AdOverlayController host,
            Activity activity) {
        this.host     = host;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Read once into a local, so the null check and the call use the same reference.
        AdEventListener el = host.listener;
        if (el != null) {
            ((l6) el).X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7(
                    LoadState.CLICK);
        }
        AdStaticHelper.onDismissed();
        host.closeOverlay(activity);
        // Cleared only after closeOverlay runs, so a repeated click finds no listener and reports
        // no second click.
        host.overlayView = null;
        host.listener    = null;
    }
}
