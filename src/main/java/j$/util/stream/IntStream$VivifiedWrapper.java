/*
 * Adapts a platform IntStream to the desugared interface; the constructor is private, so convert
 * is the only way in, and it maps null to null.
 */
package j$.util.stream;

/** Wraps a platform IntStream as the desugared library's {@link IntStream}. */
public final class IntStream$VivifiedWrapper implements IntStream {
    private final java.util.stream.IntStream wrapped;

    private IntStream$VivifiedWrapper(java.util.stream.IntStream wrapped) {
        this.wrapped = wrapped;
    }

    public static IntStream convert(java.util.stream.IntStream stream) {
        return stream == null ? null : new IntStream$VivifiedWrapper(stream);
    }

    @Override
    public java.util.stream.IntStream unwrap() {
        return wrapped;
    }
}
