/*
 * Singleton Acceptor whose accept always throws an exception built from persistenceId, ignoring
 * resolvedInstance, and which registers a two-level key on class load.
 */
package app.support;

public final class ErrorPairConsumer implements Callbacks.Acceptor {
    public static final ErrorPairConsumer INSTANCE = new ErrorPairConsumer();

    static {
        // The inner key wraps CacheRecord(1), and the outer key wraps that key at index 2.
        Reflection.BindingRegistry.register(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class, new CacheRecord(1)), 2)));
    }

    @Override
    public final void accept(Object persistenceId, Object resolvedInstance) {
        throw Reflection.BindingRegistry.newException(persistenceId);
    }
}
