/*
 * Provides a shared handler whose class loading registers an eight-level Target chain with
 * TypeFactory.Checks, and whose accept always throws.
 */
package app.clean.intent;

public final class EightTypeMap implements Handlers.TypeHandler {
    public static final EightTypeMap INSTANCE = new EightTypeMap();

    // Registers the eight-level nested Target chain when the class loads.
    static {
        // Nests from the inside out: IntValue(1) is typed as Target, given depth 2, then typed
        // again, continuing up to depth 8, which gives eight typed layers.
        TypeFactory.Checks.register(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                new IntValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void accept(Object env, Object cont) {
        // Every call ends by throwing the failure built from env.
        throw TypeFactory.Checks.failure(env);
    }
}
