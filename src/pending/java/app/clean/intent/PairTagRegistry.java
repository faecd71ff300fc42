package app.clean.intent;

/**
 * Registers a two-level Target chain: inner Target of IntValue 1, outer argument 2.
 */
public final class PairTagRegistry implements Handlers.Handler2 {

    public static final PairTagRegistry INSTANCE = new PairTagRegistry();

    // Registers the nested Target type chain once, when the class loads.
    static { TypeFactory.Checks.register(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, new IntValue(1)), 2))); }

    /**
     * Always throws for lhs; rhs is unused.
     */
    @Override public final void accept(Object lhs, Object rhs) { throw TypeFactory.Checks.unsupported(lhs); }

}
