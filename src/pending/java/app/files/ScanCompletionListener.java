package app.files;

import android.media.MediaScannerConnection;
import android.net.Uri;

import error.BlockingCallback;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final BlockingCallback continuation;

    public ScanCompletionListener(BlockingCallback blockingCallback) {
        this.continuation = blockingCallback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        BlockingCallback blockingCallback = this.continuation;
        if (blockingCallback.isActive()) {
            blockingCallback.resumeWith(null);
        }
    }
}
