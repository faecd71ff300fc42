/*
 * Contract for resetting search state and locating a target time within extractor input.
 */
package app.seek;

import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

public interface SeekHandler {
    void flush();
    BinarySearchSeeker.TimestampSearchResult seekTo(ExtractorInput listener, long timeUs);
}
