package app.keys;

import app.support.StringDecoder;

public final class KeySix extends ItemViewHolder {

    public KeySix(final String value) {
        super(value);
    }

    public static final KeySix INSTANCE = new KeySix(StringDecoder.decode(
            new byte[]{},
            new byte[]{}));
}
