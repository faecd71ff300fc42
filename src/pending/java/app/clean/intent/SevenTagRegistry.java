/*
 * Singleton Handler2 whose class loading registers a Target type nested seven deep, starting from
 * IntValue(1) innermost and adding arguments 2 through 7 on each wrapping level.
 */
package app.clean.intent;

public final class SevenTagRegistry implements Handlers.Handler2 {

    /**
     * Set before the static block, as static initializers run in textual order.
     */
    public static final SevenTagRegistry INSTANCE = new SevenTagRegistry();

    // Registers the nested Target type chain once, when the class loads.
    static { TypeFactory.Checks.register(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, new IntValue(1)), 2)), 3)), 4)), 5)), 6)), 7))); }

    /**
     * Always throws an exception built from lhs, and rhs is ignored, so this handler accepts no
     * input.
     */
    @Override public final void accept(Object lhs, Object rhs) { throw TypeFactory.Checks.unsupported(lhs); }

}
