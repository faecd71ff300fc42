/*
 * Rejecting handler. Static initializers run in textual order, so initializing the class creates
 * INSTANCE first and then registers its check once.
 */
package app.clean.intent;

import chaincheck.ChainCheck;
import app.clean.intent.Handler2;
import app.clean.intent.Checks;

/**
 * Handler that rejects every call. Loading the class registers a
 * chained {@link KeyMarker} check.
 */
public final class DualKeyBinding implements Handler2 {
    public static final DualKeyBinding INSTANCE = new DualKeyBinding();

    static {
        // Three KeyMarker checks nest here. Each withLevel value is one more than the number of
        // checks it wraps: 2 around one, 3 around two.
        Checks.register(
            ChainCheck.of(
                KeyMarker.class,
                ChainCheck.withLevel(
                    ChainCheck.of(
                        KeyMarker.class,
                        ChainCheck.withLevel(ChainCheck.of(KeyMarker.class, new IntBox(1)), 2)
                    ),
                    3
                )
            )
        );
    }

    @Override
    public void reject(Object value1, Object value2) {
        // Throws for any input; value2 is unused.
        throw Checks.unsupported(value1);
    }
}
