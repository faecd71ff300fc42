/*
 * checkArgument throws an IllegalArgumentException with no message on false and returns quietly on
 * true.
 */
package util;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException when [expression] is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
