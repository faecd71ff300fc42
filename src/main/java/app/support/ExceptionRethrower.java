package app.support;

import registry.BindingRegistry;

/**
 * Stateless, so the single shared INSTANCE serves every caller; the second argument of accept is
 * ignored.
 */
public final class ExceptionRethrower implements Callbacks.Acceptor {
   public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

   // Always throws the exception built from the first argument.
   @Override
   public final void accept(Object p1, Object p2) {
      throw BindingRegistry.toThrowable(p1);
   }

   // Builds the chain of Marker bindings for steps 1 to 3 and registers it.
   static {
      // Both locals hold Marker.class, so every link in the chain binds the same class.
      Class<Marker> firstClass = Marker.class;
      Class<Marker> secondClass = Marker.class;
      BindingRegistry.register(BindingRegistry.bind(Marker.class,
            BindingRegistry.withIndex(BindingRegistry.bind(secondClass,
            BindingRegistry.withIndex(BindingRegistry.bind(firstClass,
            new ChainStep(1)), 2)), 3)));
   }
}
