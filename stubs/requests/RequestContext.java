// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package requests;

/** Transforms a FIAM event into its wire form; kind selects which. */
public class RequestContext {
    public final Object kind;

    public RequestContext(Object kind) { this.kind = kind; }
}
