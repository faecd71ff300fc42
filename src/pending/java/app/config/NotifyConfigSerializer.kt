package app.config

import app.support.StringDecoder
import app.tasks2.ActionScope
import app.tasks2.ReflectionHelper
import app.tasks2.StringSerializer
import codec.CacheRecord
import decoding.DataReader
import descriptors.FilterSettings
import failures.UnknownFieldIndexException

object NotifyConfigSerializer : ReflectionHelper {
    override val descriptor: FilterSettings =
        ActionScope(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            this,
            2,
        ).apply {
            add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        }

    override fun deserialize(decoder: DataReader): Any {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var config: NotifyConfig? = null
        var readMore = true
        // Bit n is set once element n has been read.
        var seenMask = 0
        var text: String? = null
        while (readMore) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    readMore = false
                }
                0 -> {
                    config = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        AppState,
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
        return ActionHandler(
            seenMask,
            config,
            text,
        )
    }

    override fun getChildren(): Array<CacheRecord> {
        return arrayOf(
            AppState,
            StringSerializer,
        )
    }
}
