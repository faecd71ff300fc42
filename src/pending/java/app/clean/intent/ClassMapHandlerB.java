package app.clean.intent;

import app.clean.intent.Handler2;
import app.clean.intent.Checks;
import app.clean.intent.Values;

public final class ClassMapHandlerB implements Handler2 {
  public static final ClassMapHandlerB INSTANCE = new ClassMapHandlerB();

  // Registers the nested Target bindings when the class is loaded.
  static {
    // Exposes one shared handler whose apply always throws from Checks.unsupported, and on class
    // load registers a Target binding nested eleven binds deep.
    Checks.register(Values.bind(Target.class,
        Values.wrap(Values.bind(Target.class,
            Values.wrap(Values.bind(Target.class,
                Values.wrap(Values.bind(Target.class,
                    Values.wrap(Values.bind(Target.class,
                        Values.wrap(Values.bind(Target.class,
                            Values.wrap(Values.bind(Target.class,
                                Values.wrap(Values.bind(Target.class,
                                    Values.wrap(Values.bind(Target.class,
                                        Values.wrap(Values.bind(Target.class,
                                            Values.wrap(Values.bind(Target.class, new IntValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
  }

  @Override
  public final void apply(Object arg0, Object arg1) {
    // arg1 is unused; arg0 only feeds Checks.unsupported, and its result is thrown.
    throw Checks.unsupported(arg0);
  }
}
