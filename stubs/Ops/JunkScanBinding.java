// Stand-in for an RxJava internal bundled with Firebase In-App Messaging (not served here), as the app's
// bundled FIAM provider (firebase/inappmessaging/internal/SwitchProvider) names it.
package Ops;

/** Builds the connectable trigger stream of the given source; kind selects the operator. */
public final class JunkScanBinding {
    public final int kind;
    public final Object source;

    public JunkScanBinding(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public streams.StoragePermissions build() { return new streams.StoragePermissions(source); }
}
