package app.keys;

import app.support.StringDecoder;

public final class KeySeven extends ItemViewHolder {

    public KeySeven(final String value) {
        super(value);
    }

    public static final KeySeven INSTANCE = new KeySeven(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
}
