// Stand-in for an internal class of Firebase In-App Messaging (not served here), named as the app's bundled
// FIAM providers (firebase/inappmessaging/internal) name it. It shows no messages and contacts nothing.
package firebase.inappmessaging.internal;

/** Provides the FIAM component through its holder. */
public class ContextProvider implements javax.inject.Provider<Object> {
    public StringUtils.ChoiceItemRef context = new StringUtils.ChoiceItemRef();

    @Override
    public Object get() { return context.store; }
}
