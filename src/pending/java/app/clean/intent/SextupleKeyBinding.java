/*
 * Rejecting handler with the deepest registered chain, six nested KeyMarker checks. The static
 * field is assigned before the static block runs, so INSTANCE already exists when registration
 * happens, and the block runs only on the class's first initialization.
 */
package app.clean.intent;

import chaincheck.ChainCheck;
import app.clean.intent.Handler2;
import app.clean.intent.Checks;

/**
 * Handler that rejects every call. Loading the class registers a
 * chained {@link KeyMarker} check.
 */
public final class SextupleKeyBinding implements Handler2 {
    public static final SextupleKeyBinding INSTANCE = new SextupleKeyBinding();

    static {
        // Trace from IntBox(1) outward: innermost check, level 2, check, level 3, check, level 4,
        // check, level 5, check, level 6, outermost check. That gives five levels and six checks,
        // with the outer check carrying no level of its own.
        Checks.register(
            ChainCheck.of(
                KeyMarker.class,
                ChainCheck.withLevel(
                    ChainCheck.of(
                        KeyMarker.class,
                        ChainCheck.withLevel(
                            ChainCheck.of(
                                KeyMarker.class,
                                ChainCheck.withLevel(
                                    ChainCheck.of(
                                        KeyMarker.class,
                                        ChainCheck.withLevel(
                                            ChainCheck.of(
                                                KeyMarker.class,
                                                ChainCheck.withLevel(
                                                    ChainCheck.of(KeyMarker.class, new IntBox(1)), 2
                                                )
                                            ),
                                            3
                                        )
                                    ),
                                    4
                                )
                            ),
                            5
                        )
                    ),
                    6
                )
            )
        );
    }

    @Override
    public void reject(Object value1, Object value2) {
        // Throws whatever Checks.unsupported builds from value1; value2 plays no part, so no call
        // completes normally.
        throw Checks.unsupported(value1);
    }
}
