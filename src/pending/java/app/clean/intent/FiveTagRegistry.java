/*
 * Singleton Handler2 whose class loading registers a Target type nested five deep, with
 * IntValue(1) innermost and arguments 2 to 5 outward; accept always rejects its input.
 */
package app.clean.intent;

public final class FiveTagRegistry implements Handlers.Handler2 {

    public static final FiveTagRegistry INSTANCE = new FiveTagRegistry();

    // Registers the nested Target type chain once, when the class loads.
    static { TypeFactory.Checks.register(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, new IntValue(1)), 2)), 3)), 4)), 5))); }

    /**
     * Throws what unsupported builds from lhs; rhs is not used.
     */
    @Override public final void accept(Object lhs, Object rhs) { throw TypeFactory.Checks.unsupported(lhs); }

}
