/*
 * Reads a NotifyItem with kotlinx.serialization. A four-element descriptor drives one loop that
 * decodes elements in the order the decoder reports them. Each element sets a bit of a mask, and
 * the mask and values go to NotifyItem's constructor. Writing is not supported and throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import app.support.StringDecoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Decodes a [NotifyItem]: status, interval, count and the required range. */
@OptIn(InternalSerializationApi::class)
object NotifyItemSerializer : GeneratedSerializer<NotifyItem> {
    /**
     * The count of 4 must match the four addElement calls and the indices decoded below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), this, 4
    ).apply {
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // False marks the range element as required in the descriptor. The loop below does not
        // check for it, and simply leaves bit 8 clear when range is absent.
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    /**
     * Index 3 of NotifyItem.childSerializers, made nullable so that a null range decodes. It is
     * fetched again on each access.
     */
    private val rangeSerializer: KSerializer<Any?>
        get() = (NotifyItem.childSerializers[3]!!.value as KSerializer<Any>).nullable

    /**
     * The order must match the indices: status Int, interval String, count Int, then range.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, StringSerializer, IntSerializer, rangeSerializer)

    override fun deserialize(decoder: Decoder): NotifyItem {
        val structure = decoder.beginStructure(descriptor)
        // Bits are 1 status, 2 interval, 4 count and 8 range. For example, status, count and range
        // present give 13.
        var mask = 0
        var status = 0
        var interval = ""
        var count = 0
        var range: List<Any?>? = null
        while (true) {
            // -1 ends the loop. Any index other than 0..3 throws UnknownFieldException.
            when (val index = structure.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { status = structure.decodeIntElement(descriptor, 0); mask = mask or 1 }
                1 -> { interval = structure.decodeStringElement(descriptor, 1); mask = mask or 2 }
                2 -> { count = structure.decodeIntElement(descriptor, 2); mask = mask or 4 }
                3 -> { range = structure.decodeSerializableElement(descriptor, 3, rangeSerializer, range) as List<Any?>?; mask = mask or 8 }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the NotifyItem is built.
        structure.endStructure(descriptor)
        return NotifyItem(mask, status, interval, count, range)
    }

    // Only decoding is supported.
    override fun serialize(encoder: Encoder, value: NotifyItem) {
        throw UnsupportedOperationException()
    }
}
