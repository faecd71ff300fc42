package app.seek;

public interface SeekHandler {
    void flush();
    /**
     * Callers pass a listener with each seek request rather than registering one.
     */
    FileBrowserFragment seekTo(OnClickListener listener, long timeUs);
}
