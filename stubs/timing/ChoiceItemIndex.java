// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package timing;

/** Makes the transport of a named event stream. */
public class ChoiceItemIndex extends encoding.IndexRef {
    public ContextHost create(String name, encoding.ProtoEncoding encoding, requests.RequestContext transformer) {
        return new ContextHost(name);
    }
}
