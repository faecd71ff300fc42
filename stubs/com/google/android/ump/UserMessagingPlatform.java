// Stand-in for the UMP consent SDK (com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point: hands out the consent information; no form is required, so the dismissal is reported at once. */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.INSTANCE;
    }

    /**
     * Unlike the SDK, never shows a form; dismissal comes at once.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
