/*
 * Forwards four static calls unchanged to Reflection.BindingRegistry, so callers in this package
 * reach the same registry state. No argument is checked or altered here, and the private
 * constructor keeps the class from being instantiated.
 */
package registry;

import app.support.Reflection;

/** app.support.Reflection.BindingRegistry under the package some acceptor classes import it from. */
public final class BindingRegistry {
    private BindingRegistry() {
    }

    public static void register(Object chain) {
        Reflection.BindingRegistry.register(chain);
    }

    public static Object bind(Class<?> type, Object next) {
        return Reflection.BindingRegistry.bind(type, next);
    }

    public static Object withIndex(Object link, int index) {
        return Reflection.BindingRegistry.withIndex(link, index);
    }

    public static RuntimeException toThrowable(Object value) {
        return Reflection.BindingRegistry.toThrowable(value);
    }
}
