package app.support;

import registry.BindingRegistry;

/**
 * Stateless, so the single shared INSTANCE serves every caller; the second argument of accept is
 * ignored.
 */
public final class ClassPairRethrower implements Callbacks.Acceptor {
   public static final ClassPairRethrower INSTANCE = new ClassPairRethrower();

   // Always throws the exception built from the first argument.
   @Override
   public final void accept(Object p1, Object p2) {
      throw BindingRegistry.toThrowable(p1);
   }

   // Builds the chain of Marker bindings for steps 1 to 3 and registers it.
   static {
      Class<Marker> firstClass = Marker.class;
      Class<Marker> secondClass = Marker.class;
      // Nesting runs inside out: ChainStep(1), then indexes 2 and 3; only the outer binding is
      // registered.
      BindingRegistry.register(BindingRegistry.bind(Marker.class,
            BindingRegistry.withIndex(BindingRegistry.bind(secondClass,
            BindingRegistry.withIndex(BindingRegistry.bind(firstClass,
            new ChainStep(1)), 2)), 3)));
   }
}
