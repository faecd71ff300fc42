/*
 * Provides a shared handler that registers a six-level Target chain with TypeFactory.Checks on
 * class load; accept always throws.
 */
package app.clean.intent;

public final class SixTypeMap implements Handlers.TypeHandler {
    public static final SixTypeMap INSTANCE = new SixTypeMap();

    // Registers the six-level nested Target chain when the class loads.
    static {
        // There are six typed layers and five depths: depth 2 wraps the innermost IntValue(1)
        // layer, and depth 6 sits under the outermost typed call.
        TypeFactory.Checks.register(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                ClassTypes.Values.withDepth(ClassTypes.Values.typed(Target.class,
                new IntValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object env, Object cont) {
        throw TypeFactory.Checks.failure(env);
    }
}
