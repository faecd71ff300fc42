package app.keys;

import app.support.StringDecoder;

public final class KeyFour extends ItemViewHolder {

    public KeyFour(final String value) {
        super(value);
    }

    public static final KeyFour INSTANCE = new KeyFour(StringDecoder.decode(
        new byte[]{},
        new byte[]{}));
}
