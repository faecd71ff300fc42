/*
 * A Robolectric shadow, enabled in FilePageTest's Config, that completes media scans at once, so
 * file operations that wait for the scan report finish in tests.
 */
package com.dramevio.rich.filemanager.file;

import android.content.Context;
import android.media.MediaScannerConnection;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * Robolectric's MediaScannerConnection.scanFile records the paths but never reports them scanned; the app waits
 * for that report (app.files.ScanCompletionListener). This shadow reports each path scanned at once, as the
 * system's scanner does when it is done.
 */
@Implements(MediaScannerConnection.class)
public class ScanReportingShadow extends ShadowMediaScannerConnection {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        // The stock shadow still records the paths; the callback is left out here and called below
        // instead.
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, null);
        // Each path is reported with a null uri, synchronously on the caller's thread; a null
        // callback or a null path array reports nothing.
        if (callback != null && paths != null) {
            for (String path : paths) callback.onScanCompleted(path, null);
        }
    }
}
