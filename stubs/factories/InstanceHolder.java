// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package factories;

/** A provider of one fixed instance. */
public class InstanceHolder {
    public final Object value;

    public InstanceHolder(Object value) { this.value = value; }

    public Object get() { return value; }
}
