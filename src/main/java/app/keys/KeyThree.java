package app.keys;

import app.support.StringDecoder;

public final class KeyThree extends ItemViewHolder {

    public KeyThree(final String value) {
        super(value);
    }

    public static final KeyThree INSTANCE = new KeyThree(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
}
