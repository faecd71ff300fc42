/*
 * Contract for reading tagged fields. Most methods take an input (FilterSettings or ReadSource)
 * and a field tag. Each returns one primitive, string, message or accessor. Message reads also
 * take a CacheRecord and an extra object, skip returns nothing, and readLength takes no tag.
 */
package za3y16L5y6174w2nkY8zupEUhjXmUyTXYOEyRebt9w;

import descriptor.FilterSettings;

import source.ReadSource;

import strategy.CacheRecord;

public interface Serializer {

    Object parseMessage(FilterSettings inputStream, int tag,
                        CacheRecord extensionRegistry, Object arg);

    double readDouble(ReadSource buffer, int tag);

    float readFloat(ReadSource buffer, int tag);

    long readLong(FilterSettings inputStream, int tag);

    void skip(FilterSettings inputStream);

    int readInt(FilterSettings inputStream, int tag);

    Object readMessage(FilterSettings inputStream, int tag, CacheRecord extensionRegistry, Object defaultInstance);

    ValueAccessor readValueAccessor(ReadSource reader, int tag);

    String readString(FilterSettings inputStream, int tag);

    int readLength(FilterSettings inputStream);

    /**
     * The boolean, char, short, byte, double, float and accessor reads take a ReadSource. The
     * long, int, string and message reads take FilterSettings.
     */
    boolean readBoolean(ReadSource buffer, int tag);
    char readChar(ReadSource buffer, int tag);
    short readShort(ReadSource buffer, int tag);
    byte readByte(ReadSource buffer, int tag);
}
