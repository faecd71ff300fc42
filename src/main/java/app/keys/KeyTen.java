package app.keys;

import app.support.StringDecoder;

public final class KeyTen extends ItemViewHolder {

    public KeyTen(final String value) {
        super(value);
    }

    public static final KeyTen INSTANCE = new KeyTen(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
}
