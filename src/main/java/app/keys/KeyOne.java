package app.keys;

import app.support.StringDecoder;

public final class KeyOne extends ItemViewHolder {

    public KeyOne(final String value) {
        super(value);
    }

    public static final KeyOne INSTANCE = new KeyOne(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
}
