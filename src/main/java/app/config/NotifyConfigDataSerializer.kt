/*
 * Reads a NotifyConfig with kotlinx.serialization. A descriptor of three optional elements drives
 * one loop that takes elements in whatever order the decoder reports them. A bitmask records which
 * elements were present and is passed with the values to NotifyConfig's constructor. Writing is
 * not supported and throws.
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

/** Decodes a [NotifyConfig]: event, interval and the notify items by key. */
@OptIn(InternalSerializationApi::class)
object NotifyConfigDataSerializer : GeneratedSerializer<NotifyConfig> {
    /**
     * The element count of 3 must match the three addElement calls and the indices handled in
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()), this, 3
    ).apply {
        // The flag true marks each element optional, so input may leave any of them out.
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    }

    /**
     * Index 2 of NotifyConfig.childSerializers, made nullable so that a null map decodes. The
     * getter fetches it again on every access.
     */
    private val itemsSerializer: KSerializer<Any?>
        get() = (NotifyConfig.childSerializers[2]!!.value as KSerializer<Any>).nullable

    /**
     * The array order must match the element indices: 0 is an Int, 1 a String, 2 the items map.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, StringSerializer, itemsSerializer)

    override fun deserialize(decoder: Decoder): NotifyConfig {
        val structure = decoder.beginStructure(descriptor)
        // Bit 1 marks event, bit 2 interval and bit 4 items. For example, input with only event
        // and items gives 5.
        var mask = 0
        var event = 0
        var interval = ""
        var items: Map<String, NotifyItem>? = null
        while (true) {
            // -1 means the decoder has no more elements. Any index other than 0..2 throws
            // UnknownFieldException.
            when (val index = structure.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { event = structure.decodeIntElement(descriptor, 0); mask = mask or 1 }
                1 -> { interval = structure.decodeStringElement(descriptor, 1); mask = mask or 2 }
                // The previous items value is passed along, so a repeated key hands the earlier
                // map to the decoder.
                2 -> { items = structure.decodeSerializableElement(descriptor, 2, itemsSerializer, items) as Map<String, NotifyItem>?; mask = mask or 4 }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must run after the loop and before the result is built.
        structure.endStructure(descriptor)
        return NotifyConfig(mask, event, interval, items)
    }

    // Only decoding is supported.
    override fun serialize(encoder: Encoder, value: NotifyConfig) {
        throw UnsupportedOperationException()
    }
}
