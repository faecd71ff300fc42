/*
 * Returns the AdConfigSerializer singleton as a kotlinx serializer.
 */
package ad.data;

public final class SerializerAccessor {

    public final kotlinx.serialization.KSerializer serializer() {
        return AdConfigSerializer.INSTANCE;
    }

}
