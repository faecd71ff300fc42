package app.keys;

import app.support.StringDecoder;

public final class KeyEleven extends ItemViewHolder {

    public KeyEleven(final String value) {
        super(value);
    }

    public static final KeyEleven INSTANCE = new KeyEleven(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
}
