/*
 * Exposes a singleton handler whose apply always throws, and registers a two-bind Target chain
 * when loaded.
 */
package app.clean.intent;

import app.clean.intent.Handler2;
import app.clean.intent.Checks;
import app.clean.intent.Values;

public final class ClassMapHandlerD implements Handler2 {
  public static final ClassMapHandlerD INSTANCE = new ClassMapHandlerD();

  // Registers the nested Target bindings when the class is loaded.
  static {
    // IntValue(1) is bound, wrapped with 2, then bound once more.
    Checks.register(Values.bind(Target.class,
        Values.wrap(Values.bind(Target.class, new IntValue(1)), 2)));
  }

  @Override
  public final void apply(Object arg0, Object arg1) {
    throw Checks.unsupported(arg0);
  }
}
