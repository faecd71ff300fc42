/*
 * Rejecting handler whose class initialization creates INSTANCE and then registers a four-deep
 * KeyMarker chain, one level deeper than the three-deep handlers.
 */
package app.clean.intent;

import chaincheck.ChainCheck;
import app.clean.intent.Handler2;
import app.clean.intent.Checks;

/**
 * Handler that rejects every call. Loading the class registers a
 * chained {@link KeyMarker} check.
 */
public final class QuadKeyBinding implements Handler2 {
    public static final QuadKeyBinding INSTANCE = new QuadKeyBinding();

    static {
        // Four KeyMarker checks nest here. Counting outward from IntBox(1), the levels applied are
        // 2, 3 and 4, each one more than the checks it wraps.
        Checks.register(
            ChainCheck.of(
                KeyMarker.class,
                ChainCheck.withLevel(
                    ChainCheck.of(
                        KeyMarker.class,
                        ChainCheck.withLevel(
                            ChainCheck.of(
                                KeyMarker.class,
                                ChainCheck.withLevel(ChainCheck.of(KeyMarker.class, new IntBox(1)), 2)
                            ),
                            3
                        )
                    ),
                    4
                )
            )
        );
    }

    @Override
    public void reject(Object value1, Object value2) {
        // value2 is never read.
        throw Checks.unsupported(value1);
    }
}
