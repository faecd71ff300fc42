package app.queue;

import stream.FileBrowserFragment;

/**
 * Exposes a source object.
 */
public interface Provider {

    /**
     * Returns the source.
     * @return the source
     */
    FileBrowserFragment getSource();
}
