// Stand-in for the UMP consent SDK (com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.ump;

/** Parameters of a consent-information update; the stand-in keeps none. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
