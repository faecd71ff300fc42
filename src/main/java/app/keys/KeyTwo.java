package app.keys;

import app.support.StringDecoder;

public final class KeyTwo extends ItemViewHolder {

    public KeyTwo(final String value) {
        super(value);
    }

    public static final KeyTwo INSTANCE = new KeyTwo(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
}
