/*
 * View of one value through typed getters and a hasValue check. asSerializer gives a Serializer
 * for a FilterSettings input, and withSource returns an accessor for another one.
 */
package za3y16L5y6174w2nkY8zupEUhjXmUyTXYOEyRebt9w;

import descriptor.FilterSettings;

import strategy.CacheRecord;

public interface ValueAccessor {
    boolean hasValue();

    Serializer asSerializer(FilterSettings as);
    boolean getBoolean();

    double getDouble();

    short getShort();

    Object getObject(CacheRecord schema);

    byte getByte();

    float getFloat();

    long getLong();

    String getString();

    char getChar();

    int getInt();

    ValueAccessor withSource(FilterSettings inputStream);
}
