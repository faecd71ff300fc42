/*
 * Singleton callback whose accept always throws the Reflection.BindingRegistry failure for its
 * first argument. Loading the class registers a chain of AppState keys.
 */
package app.support;

public final class ThrowingHandler implements Callbacks.Acceptor {

    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    @Override
    public final void accept(Object first, Object second) {
        throw Reflection.BindingRegistry.failure(first);
    }

    static {
        Class<AppState> class0 = AppState.class;
        Class<AppState> class1 = AppState.class;
        Class<AppState> class2 = AppState.class;
        // Four classKey levels: the innermost holds BindingEntry(1), and the pairs add 2, 3 and 4
        // outward.
        Reflection.BindingRegistry.register(Reflection.BindingRegistry.classKey(AppState.class, Reflection.BindingRegistry.pair(Reflection.BindingRegistry.classKey(class2, Reflection.BindingRegistry.pair(Reflection.BindingRegistry.classKey(class1, Reflection.BindingRegistry.pair(Reflection.BindingRegistry.classKey(class0, new BindingEntry(1)), 2)), 3)), 4)));
    }
}
