/*
 * Gives a nested byte-reading step whose readBytes ignores both its input and its flags and
 * returns a new zero-length array on every call.
 */
package app.support;

/**
 * The first step of {@link StringDecoder}, which the first commit lacks. The project's hidden strings stay
 * hidden: this step recovers nothing, so every hidden string reads as the empty string.
 */
public final class Codec {
    private Codec() {
    }

    public static final class ResourceAccess {
        private ResourceAccess() {
        }

        public static byte[] readBytes(byte[] input, int flags) {
            return new byte[0];
        }
    }
}
