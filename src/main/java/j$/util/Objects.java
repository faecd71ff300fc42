/*
 * equals is true when both are null or when a.equals(b) holds.
 */
package j$.util;

/** Bridge for allaTia.Dispatcher: the desugared java.util.Objects. */
public final class Objects {
    private Objects() {}

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
