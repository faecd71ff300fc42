// Stand-in for an RxJava internal bundled with Firebase In-App Messaging (not served here), as the app's
// bundled FIAM provider (firebase/inappmessaging/internal/SwitchProvider) names it.
package reactive;

/** The programmatic trigger stream of FIAM. */
public class ImageSetTask {
}
