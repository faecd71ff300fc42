package app.clean.intent;

/**
 * Same two-level chain as PairTagRegistry, registered again at this class's load.
 */
public final class OtherPairTagRegistry implements Handlers.Handler2 {

    public static final OtherPairTagRegistry INSTANCE = new OtherPairTagRegistry();

    // Registers the nested Target type chain once, when the class loads.
    static { TypeFactory.Checks.register(ClassTypes.Values.typeOf(Target.class, ClassTypes.Values.withArgument(ClassTypes.Values.typeOf(Target.class, new IntValue(1)), 2))); }

    /**
     * Always throws for lhs; rhs is ignored.
     */
    @Override public final void accept(Object lhs, Object rhs) { throw TypeFactory.Checks.unsupported(lhs); }

}
