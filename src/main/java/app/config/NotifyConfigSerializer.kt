/*
 * Decodes a two-element structure into NotifySettings, reading element 0 through
 * NotifyConfigDataSerializer as a NotifyConfig and element 1 as a string. deserialize reads
 * element indices until the decoder reports -1. It records each element that arrives as a bit in a
 * mask, then hands the mask and the values to NotifySettings. childSerializers lists serializers
 * in the same index order as the descriptor, and serialize refuses to encode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import app.support.StringDecoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException as UnknownFieldIndexException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder as DataReader
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.config.NotifyConfigDataSerializer

@OptIn(InternalSerializationApi::class)
object NotifyConfigSerializer : GeneratedSerializer<NotifySettings> {
    /**
     * Declares two elements, both marked optional so input may omit either; the count 2 must match
     * the addElement calls and the indices handled in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            this,
            2,
        ).apply {
            addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        }

    override fun deserialize(decoder: DataReader): NotifySettings {
        // Must be paired with the endStructure call after the loop; decoding of the elements
        // happens between the two.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var config: NotifyConfig? = null
        var readMore = true
        // Bit n is set once element n has been read.
        var seenMask = 0
        var text: String? = null
        while (readMore) {
            // -1 means no more elements; any index other than 0 or 1 throws
            // UnknownFieldIndexException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readMore = false
                }
                0 -> {
                    // The earlier config is passed as the previous value, so a repeated index 0
                    // hands the decoder what was already read instead of starting from null.
                    config = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        NotifyConfigDataSerializer,
                        config,
                    ) as NotifyConfig?
                    seenMask = (seenMask or 1)
                }
                1 -> {
                    text = compositeDecoder.decodeStringElement(
                        descriptor,
                        1,
                    )
                    seenMask = (seenMask or 2)
                }
                else -> throw UnknownFieldIndexException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input holding only element 1 gives seenMask 2, config null and text set; empty
        // input gives mask 0 with both null.
        return NotifySettings(
            seenMask,
            config,
            text,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            NotifyConfigDataSerializer,
            StringSerializer,
        )
    }

    // Only decoding is supported.
    override fun serialize(encoder: Encoder, value: NotifySettings) {
        throw UnsupportedOperationException()
    }
}
