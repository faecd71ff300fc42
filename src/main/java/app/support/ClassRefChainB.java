/*
 * Acceptor whose handle always throws; initializing the class binds a two-level chain of
 * AppState-keyed pairs ending in CacheRecord(1).
 */
package app.support;

public final class ClassRefChainB
        implements Callbacks.Acceptor {

    public static final ClassRefChainB instance = new ClassRefChainB();


    @Override
    public final void handle(final Object actual, final Object arg) {
        throw Reflection.error(actual);
    }

    static {
        Class<AppState> firstType = AppState.class;
        // Only the inner pair is wrapped by indexed, with 2; the outer pair is bound unindexed.
        Reflection.bind(Reflection.pair(AppState.class,
                Reflection.indexed(Reflection.pair(firstType,
                new CacheRecord(1)), 2)));
    }
}
