/*
 * Supplies one shared acceptor whose accept never returns normally, throwing whatever
 * BindingRegistry.toThrowable builds from its first argument. Loading the class also registers one
 * nested chain of Marker bindings.
 */
package app.support;

import registry.BindingRegistry;

public final class MultiClassRethrower implements Callbacks.Acceptor {
   public static final MultiClassRethrower INSTANCE = new MultiClassRethrower();

   // Always throws the exception built from the first argument.
   @Override
   public final void accept(Object p1, Object p2) {
      // The second argument is ignored.
      throw BindingRegistry.toThrowable(p1);
   }

   // Builds the chain of Marker bindings for steps 1 to 8 and registers it.
   static {
      // All seven locals hold the same Marker class and only label each nesting level.
      Class<Marker> firstClass = Marker.class;
      Class<Marker> secondClass = Marker.class;
      Class<Marker> thirdClass = Marker.class;
      Class<Marker> fourthClass = Marker.class;
      Class<Marker> fifthClass = Marker.class;
      Class<Marker> sixthClass = Marker.class;
      Class<Marker> seventhClass = Marker.class;
      // Evaluated innermost first: ChainStep(1) is bound to firstClass and given index 2, then
      // bound to secondClass and given index 3, and so on. The seventhClass binding gets index 8,
      // and a last bind to Marker.class wraps it.
      BindingRegistry.register(BindingRegistry.bind(Marker.class,
            BindingRegistry.withIndex(BindingRegistry.bind(seventhClass,
            BindingRegistry.withIndex(BindingRegistry.bind(sixthClass,
            BindingRegistry.withIndex(BindingRegistry.bind(fifthClass,
            BindingRegistry.withIndex(BindingRegistry.bind(fourthClass,
            BindingRegistry.withIndex(BindingRegistry.bind(thirdClass,
            BindingRegistry.withIndex(BindingRegistry.bind(secondClass,
            BindingRegistry.withIndex(BindingRegistry.bind(firstClass,
            new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
   }
}
