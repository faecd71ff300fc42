/*
 * Supplies the serial descriptor of one JSON element type, chosen by kind. JsonPrimitive and
 * JsonLiteral are described as string primitives, JsonNull as an enum, JsonObject as a map and
 * JsonArray as a list.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serializers

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Supplies the descriptor of one JSON element kind, picked by [kind] (7 primitive, 8 null, 9 literal, 10 object, 11 array). */
class DescriptorSource(@JvmField val kind: Int) : () -> SerialDescriptor {
    /**
     * Each call builds a new descriptor. Any kind other than 7 to 10 gives the array descriptor;
     * kind 12, for example, gives JsonArray.
     */
    override fun invoke(): SerialDescriptor = when (kind) {
        7 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)
        8 -> buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM)
        9 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        10 -> buildSerialDescriptor("kotlinx.serialization.json.JsonObject", StructureKind.MAP)
        else -> buildSerialDescriptor("kotlinx.serialization.json.JsonArray", StructureKind.LIST)
    }
}
