/*
 * Acceptor whose handle always throws what Reflection.error returns; initializing the class binds
 * a three-level chain of AppState pairs around CacheRecord(1).
 */
package app.support;

public final class Marker
        implements Callbacks.Acceptor {

    public static final Marker instance = new Marker();


    @Override
    public final void handle(final Object actual, final Object arg) {
        // Reflection.error must return a Throwable for this to compile; the method never returns
        // normally.
        throw Reflection.error(actual);
    }

    static {
        Class<AppState> firstType = AppState.class;
        Class<AppState> secondType = AppState.class;
        Reflection.bind(Reflection.pair(AppState.class,
                Reflection.indexed(Reflection.pair(secondType,
                Reflection.indexed(Reflection.pair(firstType,
                new CacheRecord(1)), 2)), 3)));
    }
}
