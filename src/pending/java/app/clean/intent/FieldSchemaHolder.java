package app.clean.intent;

import app.clean.intent.Values;
import app.clean.intent.Handler2;
import app.clean.intent.Checks;

public final class FieldSchemaHolder implements Handler2 {
    public static final FieldSchemaHolder INSTANCE = new FieldSchemaHolder();
    static {
        // Registers the nested type description of this handler
        Class<Target> innerType = Target.class;
        Class<Target> middleType = Target.class;
        Checks.register(
                Values.of(Target.class,
                        Values.indexed(Values.of(middleType,
                                Values.indexed(Values.of(innerType, new IntValue(1)), 2)), 3)));
    }

    // Always fails with an error built from the first argument
    @Override // app.clean.intent.Handler2
    public final void accept(Object obj, Object obj2) {
        throw Checks.newException(obj);
    }
}
