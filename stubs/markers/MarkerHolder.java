// Stand-in for an RxJava internal bundled with Firebase In-App Messaging (not served here), as the app's
// bundled FIAM provider (firebase/inappmessaging/internal/SwitchProvider) names it.
package markers;

/** The backpressure mode of the trigger stream (buffer). */
public final class MarkerHolder {
    public static final int KEY = 3;

    private MarkerHolder() {}
}
