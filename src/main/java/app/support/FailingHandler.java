/*
 * Singleton callback whose accept always throws the failure that Reflection.BindingRegistry builds
 * from the first argument. Its static initializer registers a nested chain of AppState class keys
 * once, when the class loads.
 */
package app.support;

public final class FailingHandler implements Callbacks.Acceptor {

    public static final FailingHandler INSTANCE = new FailingHandler();

    @Override
    public final void accept(Object first, Object second) {
        throw Reflection.BindingRegistry.failure(first);
    }

    static {
        Class<AppState> class0 = AppState.class;
        Class<AppState> class1 = AppState.class;
        Class<AppState> class2 = AppState.class;
        Class<AppState> class3 = AppState.class;
        Class<AppState> class4 = AppState.class;
        // Six classKey levels: the innermost wraps BindingEntry(1), each outer level pairs the
        // inner key with 2 through 6, and the outermost key is registered.
        Reflection.BindingRegistry.register(Reflection.BindingRegistry.classKey(AppState.class, Reflection.BindingRegistry.pair(Reflection.BindingRegistry.classKey(class4, Reflection.BindingRegistry.pair(Reflection.BindingRegistry.classKey(class3, Reflection.BindingRegistry.pair(Reflection.BindingRegistry.classKey(class2, Reflection.BindingRegistry.pair(Reflection.BindingRegistry.classKey(class1, Reflection.BindingRegistry.pair(Reflection.BindingRegistry.classKey(class0, new BindingEntry(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
