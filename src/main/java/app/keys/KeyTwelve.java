package app.keys;

import app.support.StringDecoder;

public final class KeyTwelve extends ItemViewHolder {

    public KeyTwelve(final String value) {
        super(value);
    }

    public static final KeyTwelve INSTANCE = new KeyTwelve(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
}
