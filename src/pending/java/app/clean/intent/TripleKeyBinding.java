/*
 * Handler whose overridden accept always throws; class initialization builds INSTANCE, then
 * registers a three-deep KeyMarker chain.
 */
package app.clean.intent;

import chaincheck.ChainCheck;
import app.clean.intent.Handler2;
import app.clean.intent.Checks;

/**
 * Handler that rejects every call. Loading the class registers a
 * chained {@link KeyMarker} check.
 */
public final class TripleKeyBinding implements Handler2 {
    public static final TripleKeyBinding INSTANCE = new TripleKeyBinding();

    static {
        // Same three-check chain as DoubleKeyBinding: levels 2 and 3 wrap the inner checks around
        // IntBox(1).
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
    public void accept(Object value1, Object value2) {
        // Only value1 is passed on; value2 is ignored.
        throw Checks.unsupported(value1);
    }
}
