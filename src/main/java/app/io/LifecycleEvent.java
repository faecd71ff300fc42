/*
 * Lists five SQLite lifecycle callback stages; SqliteCallbackException records one of them to show
 * which callback failed.
 */
package app.io;

public enum LifecycleEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    LifecycleEvent() {
    }
}
