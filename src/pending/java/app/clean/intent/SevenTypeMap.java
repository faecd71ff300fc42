/*
 * Provides a shared handler whose class loading registers a seven-level Target chain with
 * TypeFactory.Checks, and whose accept always throws.
 */
package app.clean.intent;

public final class SevenTypeMap implements Handlers.TypeHandler {
    public static final SevenTypeMap INSTANCE = new SevenTypeMap();

    // Registers the seven-level nested Target chain when the class loads.
    static {
        // IntValue(1) is typed as Target innermost; then each depth from 2 to 7 wraps the previous
        // layer, which is typed again.
        TypeFactory.Checks.register(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                new IntValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object env, Object cont) {
        // Every call ends by throwing the failure built from env.
        throw TypeFactory.Checks.failure(env);
    }
}
