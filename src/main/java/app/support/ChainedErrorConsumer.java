/*
 * Singleton Acceptor whose accept always throws, and which registers one deeply nested key with
 * the binding registry when the class is loaded.
 */
package app.support;

public final class ChainedErrorConsumer implements Callbacks.Acceptor {
    public static final ChainedErrorConsumer INSTANCE = new ChainedErrorConsumer();

    static {
        // Builds the key inside out: the innermost key wraps CacheRecord(1), and each outer key
        // wraps the previous one at index 2, 3 and so on up to 9, so nine keys nest and only the
        // outermost is passed to register.
        Reflection.BindingRegistry.register(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class,
                Reflection.BindingRegistry.withIndex(Reflection.BindingRegistry.key(Marker.class,
                new CacheRecord(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override
    public final void accept(Object persistenceId, Object resolvedInstance) {
        // resolvedInstance is ignored; the exception depends only on persistenceId, so accept
        // never returns normally.
        throw Reflection.BindingRegistry.newException(persistenceId);
    }
}
