// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package encoding;

/** The wire encoding of FIAM events. */
public final class ProtoEncoding {
    public final String name;

    public ProtoEncoding(String name) { this.name = name; }
}
