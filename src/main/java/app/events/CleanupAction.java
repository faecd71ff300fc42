package app.events;

/**
 * Deferred start-up actions posted by LifecycleBinder; kind selects the action.
 * Kind 2 runs 500 ms after the first resume: the emoji font load, which starts only when emoji
 * support has been configured. This build carries no emoji support library, so it is never
 * configured and there is no font to load.
 */
public final class CleanupAction implements Runnable {
    public final int kind;

    public CleanupAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // Emoji support is not configured in this build: nothing to load.
                return;
        }
    }
}
