// Stand-in for the UMP consent SDK (com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.ump;

import android.app.Activity;

/** Consent state: an update succeeds at once, no form is required and ads may be requested. Contacts nothing. */
public class ConsentInformation {
    static final ConsentInformation INSTANCE = new ConsentInformation();

    private boolean updated;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /**
     * Unlike the UMP SDK, this reports success at once, synchronously, without fetching any
     * consent status.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }
}
