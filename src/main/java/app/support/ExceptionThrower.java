/*
 * An Acceptor whose accept always throws, converting its first argument into a throwable through
 * Reflection.BindingRegistry and ignoring the second. Loading the class registers a chain of four
 * AppState bindings, where indices 4, 3 and 2 each wrap the next level down around an innermost
 * RegistryEntry(1).
 */
package app.support;

public final class ExceptionThrower implements Callbacks.Acceptor {
  public static final ExceptionThrower INSTANCE = new ExceptionThrower();

  @Override
  public final void accept(Object object, Object data) {
    throw Reflection.BindingRegistry.toThrowable(object);
  }

  static {
    Reflection.BindingRegistry.register(
        Reflection.BindingRegistry.bind(
            AppState.class,
            Reflection.BindingRegistry.withIndex(
                Reflection.BindingRegistry.bind(
                    AppState.class,
                    Reflection.BindingRegistry.withIndex(
                        Reflection.BindingRegistry.bind(
                            AppState.class,
                            Reflection.BindingRegistry.withIndex(
                                Reflection.BindingRegistry.bind(
                                    AppState.class, new RegistryEntry(1)),
                                2)),
                        3)),
                4)));
  }
}
