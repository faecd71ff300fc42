// Stand-in for the UMP consent SDK (com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.ump;

/** The consent form; the stand-in never needs to show one. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
