package app.keys;

import app.support.StringDecoder;

public final class KeyNine extends ItemViewHolder {

    public KeyNine(final String value) {
        super(value);
    }

    public static final KeyNine INSTANCE = new KeyNine(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
}
