/*
 * Handles the result of an image load. On failure it resets the load diagnostics and, when both a
 * driver and an error callback were supplied, sends a reason chosen from the exception message. On
 * success it only resets the diagnostics.
 */
package app.view;

import app.core.CoroutineDriver;
import app.extractor.ErrorCallback;
import app.extractor.RadioSettingsBinding;
import app.imageload.ImageLoadListener;
import app.loader.LoadException;
import app.state.AppState;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.l6;

import j$.util.Objects;

public final class ImageErrorListener implements ImageLoadListener {
    public final CoroutineDriver host;
    public final ErrorCallback listener;

    public ImageErrorListener(CoroutineDriver settings, ErrorCallback errorUpdatable) {
        this.host = settings;
        this.listener = errorUpdatable;
    }

    @Override
    public final boolean onLoadFailed(LoadException glideException, AppState appState) {
        glideException.getMessage();
        Objects.toString(glideException.getCause());
        // Diagnostics are reset before any null check, so they are cleared even when nothing is
        // reported.
        LoadDiagnostics.reset();
        CoroutineDriver callManager = this.host;
        // The driver is only checked for null here, but without it no reason is reported even when
        // a callback exists.
        if (callManager != null) {
            ErrorCallback callback = this.listener;
            if (callback != null) {
                // A message containing "Failed to decode" maps to the unsupported-format reason,
                // and any other message maps to the unspecified render error.
                if (glideException.getLocalizedMessage().contains("Failed to decode")) {
                    RadioSettingsBinding reason = RadioSettingsBinding.IMAGE_UNSUPPORTED_FORMAT;
                    ((l6) callback).Dz0zEpdnhhXaF2BQ682Wtw8eLQ(reason);
                } else {
                    RadioSettingsBinding reason = RadioSettingsBinding.UNSPECIFIED_RENDER_ERROR;
                    ((l6) callback).Dz0zEpdnhhXaF2BQ682Wtw8eLQ(reason);
                }
            }
        }
        return false;
    }

    @Override
    public final void onResourceReady(Object obj, int i, Object obj2) {
        ((Drawable) obj).toString();
        // Diagnostics are reset on success as well, so each load that finishes, whether it fails
        // or succeeds, clears them.
        LoadDiagnostics.reset();
    }
}
