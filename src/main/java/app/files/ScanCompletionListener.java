/*
 * Bridges the media scanner's completion callback to a coroutine: when the scan finishes, the
 * waiting cancellable continuation is resumed.
 */
package app.files;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlinx.coroutines.CancellableContinuation;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CancellableContinuation continuation;

    public ScanCompletionListener(CancellableContinuation blockingCallback) {
        this.continuation = blockingCallback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        CancellableContinuation blockingCallback = this.continuation;
        // Skips a continuation that was cancelled or already resumed, since resuming it again is
        // not allowed.
        if (blockingCallback.isActive()) {
            blockingCallback.resumeWith(null);
        }
    }
}
