package ad.data;

public final class SerializerAccessor {

    public final records.CacheRecord serializer() {
        return AdConfigSerializer.INSTANCE;
    }

}
