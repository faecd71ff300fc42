/*
 * An Acceptor whose accept throws the throwable that Reflection.BindingRegistry makes from its
 * first argument and leaves the second unused. Class loading registers three nested AppState
 * bindings, with indices 3 and 2 wrapping RegistryEntry(1).
 */
package app.support;

public final class FailingThrower implements Callbacks.Acceptor {
  public static final FailingThrower INSTANCE = new FailingThrower();

  @Override
  public final void accept(Object object0, Object object1) {
    throw Reflection.BindingRegistry.toThrowable(object0);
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
                            AppState.class, new RegistryEntry(1)),
                        2)),
                3)));
  }
}
