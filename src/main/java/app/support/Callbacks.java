/*
 * Holds only the nested Acceptor interface; the private constructor keeps the outer class from
 * being instantiated.
 */
package app.support;

/** Callback shapes of the app/support acceptor classes. */
public final class Callbacks {
    private Callbacks() {
    }

    /** Receives two values; implementations override one of the two names, each defaults to the other. */
    public interface Acceptor {
        /**
         * An implementation that overrides neither method makes accept and handle call each other
         * until the stack overflows, so one must be overridden.
         */
        default void accept(Object first, Object second) {
            handle(first, second);
        }

        default void handle(Object first, Object second) {
            accept(first, second);
        }
    }
}
