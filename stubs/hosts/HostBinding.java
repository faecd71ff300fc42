// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package hosts;

/** A FIAM event transport binding; kind selects the stream. */
public class HostBinding {
    public final int kind;
    public final Object transport;

    public HostBinding(int kind, Object transport) {
        this.kind = kind;
        this.transport = transport;
    }
}
