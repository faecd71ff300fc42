package app.clean.intent;

import app.clean.intent.Handler2;
import app.clean.intent.Checks;
import types.TypeBuilder;

/**
 * Handler that rejects every call by throwing.
 */
public final class ThrowingBiConsumerB implements Handler2 {

    public static final ThrowingBiConsumerB INSTANCE = new ThrowingBiConsumerB();

    // registers a nested type description built from Target
    static {
        Class<Target> innerType = Target.class;
        Checks.register(TypeBuilder.typeOf(Target.class,
                TypeBuilder.nest(TypeBuilder.typeOf(innerType,
                new TypeArgument(1)), 2)));
    }

    @Override
    public final void accept(final Object target, final Object maker) {
        throw Checks.unexpected(target);
    }
}
