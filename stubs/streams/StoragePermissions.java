// Stand-in for an RxJava internal bundled with Firebase In-App Messaging (not served here), as the app's
// bundled FIAM provider (firebase/inappmessaging/internal/SwitchProvider) names it.
package streams;

/** A connectable stream of FIAM triggers; start connects it (no triggers come here). */
public final class StoragePermissions {
    public final Object source;
    private volatile boolean started;

    public StoragePermissions(Object source) { this.source = source; }

    /**
     * Only a flag; RxJava's connect subscribes to the source.
     */
    public void start() { started = true; }

    public boolean isStarted() { return started; }
}
