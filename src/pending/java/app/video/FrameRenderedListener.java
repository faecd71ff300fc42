/*
 * RenderListener whose frame-rendered callback does nothing with the timestamps and formats it
 * receives.
 */
package app.video;

import android.media.MediaFormat;

import app.media.TrackFormat;

public final class FrameRenderedListener implements RenderListener {
    @Override
    public final void onFrameRendered(long j, long j2, TrackFormat trackFormat, MediaFormat mediaFormat) {
    }
}
