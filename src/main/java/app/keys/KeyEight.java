package app.keys;

import app.support.StringDecoder;

public final class KeyEight extends ItemViewHolder {

    public KeyEight(final String value) {
        super(afterDecode(value));
    }

    // Runs the decoder before the superclass constructor, then passes the value through unchanged.
    private static String afterDecode(final String value) {
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        return value;
    }
}
