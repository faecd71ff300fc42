/*
 * Singleton Acceptor that registers one key over CacheRecord(1) on class load and whose accept
 * always throws an exception built from persistenceId.
 */
package app.support;

public final class ErrorBiConsumer implements Callbacks.Acceptor {
    public static final ErrorBiConsumer INSTANCE = new ErrorBiConsumer();

    static {
        Reflection.BindingRegistry.register(Reflection.BindingRegistry.key(Marker.class, new CacheRecord(1)));
    }

    @Override
    public final void accept(Object persistenceId, Object resolvedInstance) {
        throw Reflection.BindingRegistry.newException(persistenceId);
    }
}
