/*
 * Exposes the ProtoMessageSchema singleton as a kotlinx serialization serializer.
 */
package ad.data;

public final class SerializerHolder {

    public final kotlinx.serialization.KSerializer serializer() {
        return ProtoMessageSchema.INSTANCE;
    }

}
