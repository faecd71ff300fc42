/*
 * A shared two-argument handler that throws the error Checks.unexpected builds from its first
 * argument on every call. Loading the class registers with Checks a description of Target nested
 * three levels deep.
 */
package app.clean.intent;

import app.clean.intent.Handler2;
import app.clean.intent.Checks;
import types.TypeBuilder;

/**
 * Handler that rejects every call by throwing.
 */
public final class ThrowingBiConsumerA implements Handler2 {

    public static final ThrowingBiConsumerA INSTANCE = new ThrowingBiConsumerA();

    // registers a nested type description built from Target
    static {
        Class<Target> innerType = Target.class;
        Class<Target> outerType = Target.class;
        // Read from the inside out: TypeArgument(1) is wrapped with depth 2, then with depth 3,
        // then in Target.
        Checks.register(TypeBuilder.typeOf(Target.class,
                TypeBuilder.nest(TypeBuilder.typeOf(outerType,
                TypeBuilder.nest(TypeBuilder.typeOf(innerType,
                new TypeArgument(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object a, final Object b) {
        // The second argument is never read.
        throw Checks.unexpected(a);
    }
}
