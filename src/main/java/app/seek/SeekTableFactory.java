/*
 * Seek map that reports an unknown duration yet claims to be seekable, and sends every seek to
 * byte zero.
 */
package app.seek;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SeekTableFactory implements SeekMap {
    @Override
    public long getDurationUs() {
        // Duration is unknown.
        return -9223372036854775807L;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Every requested time maps to position 0, so 5,000,000 us restarts reading from the
        // input's start.
        SeekPoint seekerFactory = new SeekPoint(timeUs, 0L);
        // Passing one point as both values marks it as an exact hit with no second candidate.
        return new SeekMap.SeekPoints(seekerFactory, seekerFactory);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
