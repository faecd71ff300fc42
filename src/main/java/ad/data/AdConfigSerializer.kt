/*
 * Decodes AdData through a descriptor of four optional elements, three strings and one int.
 * deserialize reads elements in whatever order the decoder yields them and keeps the last value
 * seen for each. Absent strings become empty text and an absent int becomes zero. Encoding is not
 * implemented.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ad.data

import app.support.StringDecoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal library API.
 */
@OptIn(InternalSerializationApi::class)
object AdConfigSerializer : GeneratedSerializer<AdData> {
    /**
     * The element count, 4, must equal the number of addElement calls and the indices handled in
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(byteArrayOf(),
        byteArrayOf()
    ), this, 4).apply {
        // Element order fixes the indices: 0 is read into areaValue, 1 into backgroundValue, 2
        // into categoryValue and 3 into priorityValue.
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isOptional = true)
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isOptional = true)
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isOptional = true)
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer
        )
    }

    override fun deserialize(decoder: Decoder): AdData {
        val structure = decoder.beginStructure(descriptor)
        var flag = true
        var index = 0
        var areaValue: String? = null
        var backgroundValue: String? = null
        var categoryValue: String? = null
        var priorityValue = 0
        while (flag) {
            // The decoder returns -1 once no elements remain, which ends the loop; any index above
            // 3 raises UnknownFieldException.
            when (val decodeElementIndex = structure.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    areaValue = structure.decodeStringElement(descriptor, 0)
                    // Each element sets its own bit, so input holding only elements 0 and 3 leaves
                    // index at 0x1 or 0x8 = 0x9.
                    index = index or 0x1
                }

                1 -> {
                    backgroundValue = structure.decodeStringElement(descriptor, 1)
                    index = index or 0x2
                }

                2 -> {
                    categoryValue = structure.decodeStringElement(descriptor, 2)
                    index = index or 0x4
                }

                3 -> {
                    priorityValue = structure.decodeIntElement(descriptor, 3)
                    index = index or 0x8
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure runs after the loop reaches -1; values never seen fall back to empty
        // strings and priority 0.
        structure.endStructure(descriptor)
        // index carries the bit mask of the elements that were present
        return AdData(areaValue ?: "", backgroundValue ?: "", categoryValue ?: "", priorityValue)
    }

    // Only decoding is supported.
    override fun serialize(encoder: Encoder, value: AdData) {
        throw UnsupportedOperationException()
    }
}
