package ad.data

import app.support.StringDecoder
import app.support.toSafe
import app.tasks2.ActionOwner
import app.tasks2.ImageSetTask
import app.tasks2.MessageDescriptorBuilder
import app.tasks2.StringSerializer
import app.tasks2.ChildNodes
import decoding.Reader
import descriptors.MessageDescriptor
import ad.data.InvalidTagException
import serializers.FieldSpec

object ProtoMessageSchema : ChildNodes {
    override val descriptor: MessageDescriptor

    init {
        val builder = MessageDescriptorBuilder(
            StringDecoder.create(byteArrayOf(), byteArrayOf()),
            ProtoMessageSchema,
            13
        )
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), false)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        builder.addField(StringDecoder.create(byteArrayOf(), byteArrayOf()), true)
        descriptor = builder
    }

    override fun getChildren(): Array<FieldSpec> {
        val safe = AppState.lazySerializers[8].value.toSafe()
        return arrayOf(
            StringSerializer,
            ImageSetTask,
            ImageSetTask,
            ImageSetTask,
            ActionOwner,
            ImageSetTask,
            ImageSetTask,
            ImageSetTask,
            safe,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            ActionOwner
        )
    }

    override fun parse(reader: Reader): Any {
        val desc = descriptor
        val token = reader.beginMessage(desc)
        val slots = AppState.lazySerializers
        // One bit per element index, set once that element has been read
        var bits = 0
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
            val fieldNum = token.nextFieldNumber(desc)
            when (fieldNum) {
                -1 -> {
                    running = false
                }
                0 -> {
                    a8 = token.readString(desc, 0)
                    bits = bits or 1
                }
                1 -> {
                    a0 = token.readInt(desc, 1)
                    bits = bits or 2
                }
                2 -> {
                    a1 = token.readInt(desc, 2)
                    bits = bits or 4
                }
                3 -> {
                    a2 = token.readInt(desc, 3)
                    bits = bits or 8
                }
                4 -> {
                    a3 = token.readLong(desc, 4)
                    bits = bits or 16
                }
                5 -> {
                    a4 = token.readInt(desc, 5)
                    bits = bits or 32
                }
                6 -> {
                    a5 = token.readInt(desc, 6)
                    bits = bits or 64
                }
                7 -> {
                    a6 = token.readInt(desc, 7)
                    bits = bits or 128
                }
                8 -> {
                    a7 = token.readMessage(
                        desc, 8,
                        slots[8].value,
                        a7
                    ) as List<*>?
                    bits = bits or 256
                }
                9 -> {
                    a9 = token.readString(desc, 9)
                    bits = bits or 512
                }
                10 -> {
                    a10 = token.readString(desc, 10)
                    bits = bits or 1024
                }
                11 -> {
                    a11 = token.readString(desc, 11)
                    bits = bits or 2048
                }
                12 -> {
                    a12 = token.readLong(desc, 12)
                    bits = bits or 4096
                }
                else -> throw InvalidTagException(fieldNum)
            }
        }
        token.endMessage(desc)
        return AppState(
            bits, a8, a0, a1, a2,
            a3, a4, a5, a6,
            a7, a9, a10, a11, a12
        )
    }
}
