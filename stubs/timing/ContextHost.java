// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package timing;

/** A transport for FIAM events; it sends nothing here. */
public class ContextHost {
    public final String name;

    public ContextHost(String name) { this.name = name; }
}
