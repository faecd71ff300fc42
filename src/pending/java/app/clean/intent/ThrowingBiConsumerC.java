/*
 * A shared two-argument handler that rejects every call by throwing the error Checks.unexpected
 * builds from the first argument. Loading the class registers with Checks a description of Target
 * nested five levels around a type argument.
 */
package app.clean.intent;

import app.clean.intent.Handler2;
import app.clean.intent.Checks;
import types.TypeBuilder;

/**
 * Handler that rejects every call by throwing.
 */
public final class ThrowingBiConsumerC implements Handler2 {

    public static final ThrowingBiConsumerC INSTANCE = new ThrowingBiConsumerC();

    // registers a nested type description built from Target
    static {
        Class<Target> innerType = Target.class;
        Class<Target> secondType = Target.class;
        Class<Target> thirdType = Target.class;
        Class<Target> outerType = Target.class;
        // Read from the inside out: TypeArgument(1) in innerType gets depth 2, then secondType 3,
        // thirdType 4, and outerType 5. All four locals are Target.class, so each level names the
        // same class.
        Checks.register(TypeBuilder.typeOf(Target.class,
                TypeBuilder.nest(TypeBuilder.typeOf(outerType,
                TypeBuilder.nest(TypeBuilder.typeOf(thirdType,
                TypeBuilder.nest(TypeBuilder.typeOf(secondType,
                TypeBuilder.nest(TypeBuilder.typeOf(innerType,
                new TypeArgument(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(final Object z, final Object y) {
        // y is ignored; only z reaches the thrown error.
        throw Checks.unexpected(z);
    }
}
