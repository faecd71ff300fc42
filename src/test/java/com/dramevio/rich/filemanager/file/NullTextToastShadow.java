/*
 * A Robolectric shadow, enabled in FilePageTest's Config, that lets toasts be made with null text,
 * so the app's toast messages can later be read through ShadowToast.
 */
package com.dramevio.rich.filemanager.file;

import android.content.Context;
import android.widget.Toast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * app.storage.ToastHelper makes its toast with Toast.makeText(context, null, ...) and sets the text after, as
 * Android allows; Robolectric's ShadowToast.makeText calls text.toString() and fails on null. This shadow lets
 * the null through as an empty text (the helper's setText then puts the message in).
 */
@Implements(Toast.class)
public class NullTextToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // A null text becomes an empty one; any other text passes unchanged to Robolectric's own
        // makeText.
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
