/*
 * One shared instance, created when the class loads; it holds no state.
 */
package flags;

/** Marker object the big-file page's coroutine touches before it reads the ads (keeps their class initialized). */
public final class ContextFlags {
    public static final ContextFlags INSTANCE = new ContextFlags();

    private ContextFlags() {
    }
}
