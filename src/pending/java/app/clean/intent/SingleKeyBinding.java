package app.clean.intent;

import chaincheck.ChainCheck;
import app.clean.intent.Handler2;
import app.clean.intent.Checks;

/**
 * Handler that rejects every call. Loading the class registers a
 * chained {@link KeyMarker} check.
 */
public final class SingleKeyBinding implements Handler2 {
    /**
     * Single shared instance; loading the class to reach it also runs the registration below,
     * once.
     */
    public static final SingleKeyBinding INSTANCE = new SingleKeyBinding();

    static {
        // Registers a two-deep chain: the KeyMarker check on IntBox(1) at level 2, wrapped by one
        // outer KeyMarker check.
        Checks.register(
            ChainCheck.of(
                KeyMarker.class,
                ChainCheck.withLevel(ChainCheck.of(KeyMarker.class, new IntBox(1)), 2)
            )
        );
    }

    @Override
    public void reject(Object value1, Object value2) {
        // Always throws; only value1 is passed on, and value2 is ignored.
        throw Checks.unsupported(value1);
    }
}
