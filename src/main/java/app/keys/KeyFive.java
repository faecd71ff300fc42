package app.keys;

import app.support.StringDecoder;

public final class KeyFive extends ItemViewHolder {

    public KeyFive(final String value) {
        super(value);
    }

    public static final KeyFive INSTANCE = new KeyFive(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
}
