/*
 * Throwing acceptor whose static block binds a three-level chain of AppState-keyed pairs ending in
 * CacheRecord(1).
 */
package app.support;

public final class ClassRefChainE
        implements Callbacks.Acceptor {

    public static final ClassRefChainE instance = new ClassRefChainE();


    @Override
    public final void handle(final Object actual, final Object arg) {
        throw Reflection.error(actual);
    }

    static {
        Class<AppState> firstType = AppState.class;
        Class<AppState> secondType = AppState.class;
        // The firstType pair is indexed 2, the secondType pair 3; the outermost pair is unindexed.
        Reflection.bind(Reflection.pair(AppState.class,
                Reflection.indexed(Reflection.pair(secondType,
                Reflection.indexed(Reflection.pair(firstType,
                new CacheRecord(1)), 2)), 3)));
    }
}
