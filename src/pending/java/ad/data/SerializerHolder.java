package ad.data;

public final class SerializerHolder {

    public final records.CacheRecord serializer() {
        return ProtoMessageSchema.INSTANCE;
    }

}
