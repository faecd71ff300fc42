package app.support;

public abstract class StringDecoder {
    // Decodes the input, then subtracts the repeating key byte by byte.
    public static String decode(byte[] encryptedBytes, byte[] key) {
        byte[] data = Codec.ResourceAccess.readBytes(encryptedBytes, 2);
        int keyLength = key.length;
        int j = 0;
        for (int i = 0; i < data.length; i++) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] - key[j]);
            j++;
        }
        // Converts using the platform default charset.
        return new String(data);
    }

    // The same decoder under the other names some decompiled callers use.
    public static String create(byte[] encryptedBytes, byte[] key) {
        return decode(encryptedBytes, key);
    }

    public static String of(byte[] encryptedBytes, byte[] key) {
        return decode(encryptedBytes, key);
    }
}
