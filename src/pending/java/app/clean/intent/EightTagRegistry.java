/*
 * Singleton Handler2 that registers a Target type nested eight deep. IntValue(1) sits innermost,
 * and each enclosing Target takes the next argument, from 2 up to 8.
 */
package app.clean.intent;

public final class EightTagRegistry implements Handlers.Handler2 {

    /**
     * Assigned before the static block runs, since static initializers run in textual order.
     */
    public static final EightTagRegistry INSTANCE = new EightTagRegistry();

    // Registers the nested Target type chain once, when the class loads.
    static { TypeFactory.Checks.register(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, new IntValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8))); }

    /**
     * Never handles a pair: the thrown exception is built from lhs alone, and rhs is ignored.
     */
    @Override public final void accept(Object lhs, Object rhs) { throw TypeFactory.Checks.unsupported(lhs); }

}
