/*
 * A stateless singleton marker; the private constructor keeps INSTANCE as the only instance.
 */
package appstate;

/** Marker object the empty-clean page's coroutine touches before it reads the ads (as flags.ContextFlags). */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    private AppState() {
    }
}
