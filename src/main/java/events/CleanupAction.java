/*
 * A Runnable whose action is picked by kind when the cleaner runs it; run has only the default
 * branch, so every kind returns at once.
 */
package events;

/**
 * Cleanup actions run by the reference cleaner once their referent is gone; kind selects the action.
 * Kind 1 is the action registered for the cleaner itself: it has nothing to release, its reference
 * only keeps the cleaner thread running while the cleaner is in use.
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
                // The cleaner's own entry releases nothing.
                return;
        }
    }
}
