// Stand-in for the UMP consent SDK (com.google.android.ump:user-messaging-platform), which is not served here.
package com.google.android.ump;

/** A consent step's failure: a code and a message. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
