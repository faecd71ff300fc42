/*
 * Singleton Acceptor whose accept always throws an exception built from persistenceId, ignoring
 * resolvedInstance.
 */
package app.support;

public final class NestedErrorConsumer implements Callbacks.Acceptor {
    public static final NestedErrorConsumer INSTANCE = new NestedErrorConsumer();

    static {
        // Registers three nested keys: the innermost wraps CacheRecord(1), and each outer key
        // wraps the previous one at index 2, then 3.
        Reflection.BindingRegistry.register(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class, new CacheRecord(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object persistenceId, Object resolvedInstance) {
        throw Reflection.BindingRegistry.newException(persistenceId);
    }
}
