/*
 * Decodes AdConfig values for kotlinx.serialization from whatever format supplies the decoder. The
 * init block builds a 13-element descriptor once. childSerializers gives one serializer per
 * element index in that same order. deserialize walks the elements the decoder reports, records
 * each one read in a bitmask, and fills the absent ones from a default AdConfig. Encoding is not
 * implemented and throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ad.data

import app.support.StringDecoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException as InvalidTagException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor as MessageDescriptor
import kotlinx.serialization.encoding.Decoder as Reader
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as MessageDescriptorBuilder
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ProtoMessageSchema : GeneratedSerializer<AdConfig> {
    /**
     * Assigned exactly once in init, before any decoding can use it.
     */
    override val descriptor: MessageDescriptor

    init {
        // The third argument declares 13 elements, so the addElement calls below must add exactly
        // 13. Their order fixes the element indices 0 to 12 that deserialize and childSerializers
        // depend on.
        val builder = MessageDescriptorBuilder(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ProtoMessageSchema,
            13
        )
        // The second argument marks the element as optional, meaning the input may leave it out.
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // Element 8 is the only one added as non-optional.
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        builder.addElement(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        descriptor = builder
    }

    /**
     * The array is indexed by element position and must match both the descriptor and the decode
     * call used for each index in deserialize. Indices 4 and 12 are Long, 0 and 9 to 11 are
     * String, and 8 is the nullable list.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrapper lets element 8 hold null as well as a list of AdData.
        val safe = ListSerializer(AdConfigSerializer).nullable
        return arrayOf(
            StringSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            LongSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            safe,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            LongSerializer
        )
    }

    override fun deserialize(decoder: Reader): AdConfig {
        val desc = descriptor
        // Every element is read through this structure decoder, and endStructure must be called on
        // it once the loop ends.
        val token = decoder.beginStructure(desc)
        // One bit per element index, set once that element has been read
        var bits = 0
        // Variable names do not follow element indices: a8 holds index 0, a0 to a6 hold indices 1
        // to 7, and a7 holds index 8.
        var a0 = 0
        var a1 = 0
        var a2 = 0
        var a3 = 0L
        var a4 = 0
        var a5 = 0
        var a6 = 0
        var a7: List<*>? = null
        var a8: String? = null
        var a9: String? = null
        var a10: String? = null
        var a11: String? = null
        var a12: Long = 0L
        var running = true
        while (running) {
            // The decoder picks the order in which elements arrive, and -1 means none remain. If
            // an element appears twice, its later value overwrites the earlier one.
            val fieldNum = token.decodeElementIndex(desc)
            when (fieldNum) {
                -1 -> {
                    running = false
                }
                0 -> {
                    a8 = token.decodeStringElement(desc, 0)
                    // Each branch sets bit (1 shl index); for example, index 4 sets 16 and index
                    // 12 sets 4096.
                    bits = bits or 1
                }
                1 -> {
                    a0 = token.decodeIntElement(desc, 1)
                    bits = bits or 2
                }
                2 -> {
                    a1 = token.decodeIntElement(desc, 2)
                    bits = bits or 4
                }
                3 -> {
                    a2 = token.decodeIntElement(desc, 3)
                    bits = bits or 8
                }
                4 -> {
                    a3 = token.decodeLongElement(desc, 4)
                    bits = bits or 16
                }
                5 -> {
                    a4 = token.decodeIntElement(desc, 5)
                    bits = bits or 32
                }
                6 -> {
                    a5 = token.decodeIntElement(desc, 6)
                    bits = bits or 64
                }
                7 -> {
                    a6 = token.decodeIntElement(desc, 7)
                    bits = bits or 128
                }
                8 -> {
                    // The value already read is passed in as the old value, so the list serializer
                    // receives it if element 8 appears again.
                    a7 = token.decodeSerializableElement(
                        desc, 8,
                        ListSerializer(AdConfigSerializer).nullable,
                        a7 as List<AdData>?
                    ) as List<*>?
                    bits = bits or 256
                }
                9 -> {
                    a9 = token.decodeStringElement(desc, 9)
                    bits = bits or 512
                }
                10 -> {
                    a10 = token.decodeStringElement(desc, 10)
                    bits = bits or 1024
                }
                11 -> {
                    a11 = token.decodeStringElement(desc, 11)
                    bits = bits or 2048
                }
                12 -> {
                    a12 = token.decodeLongElement(desc, 12)
                    bits = bits or 4096
                }
                else -> throw InvalidTagException(fieldNum)
            }
        }
        // Runs only after decodeElementIndex has returned -1.
        token.endStructure(desc)
        // Elements missing from the input keep the defaults of AdConfig.
        val defaults = AdConfig(data = null)
        // Example: if the input holds only element 2 with value 5, bits is 4, so cache becomes 5
        // and every other field comes from the defaults. For String fields, a null value read from
        // input also falls back to the default. The list is passed as read, without checking bit
        // 256, so it stays null when absent.
        return AdConfig(
            if (bits and 1 != 0) a8 ?: defaults.scene else defaults.scene,
            if (bits and 2 != 0) a0 else defaults.category,
            if (bits and 4 != 0) a1 else defaults.cache,
            if (bits and 8 != 0) a2 else defaults.switch,
            if (bits and 16 != 0) a3 else defaults.validTime,
            if (bits and 32 != 0) a4 else defaults.channel,
            if (bits and 64 != 0) a5 else defaults.collapsible,
            if (bits and 128 != 0) a6 else defaults.request,
            a7 as List<AdData>?,
            if (bits and 512 != 0) a9 ?: defaults.cacheAlias else defaults.cacheAlias,
            if (bits and 1024 != 0) a10 ?: defaults.background else defaults.background,
            if (bits and 2048 != 0) a11 ?: defaults.area else defaults.area,
            if (bits and 4096 != 0) a12 else defaults.showInterval
        )
    }

    // Only decoding is supported.
    override fun serialize(encoder: Encoder, value: AdConfig) {
        // Any attempt to encode an AdConfig through this serializer fails here.
        throw UnsupportedOperationException()
    }
}
