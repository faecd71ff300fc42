/*
 * Declares a source that reports a point in time as an Instant.
 */
package app.filemanager.actions;

import java.time.Instant;

public interface InstantSource {
    Instant toInstant();
}
