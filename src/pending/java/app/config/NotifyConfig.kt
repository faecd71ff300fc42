package app.config

import ad.data.DescriptorFactory
import lazyvalues.LazyMode
import lazyvalues.LazyValue
import lazyvalues.createLazy

public data class NotifyConfig(
    public val event: Int = 0,
    public val interval: String = "",
    public val items: Map<String, NotifyItem>? = null,
) {
    // Used when deserializing; each bit of mask marks a field that was present.
    public constructor(
        mask: Int,
        event: Int,
        interval: String,
        items: Map<String, NotifyItem>?,
    ) : this(
        event = if ((mask and 1) == 0) {
            0
        } else {
            event
        },
        interval = if ((mask and 2) == 0) {
            ""
        } else {
            interval
        },
        items = if ((mask and 4) == 0) {
            null
        } else {
            items
        },
    )

    public companion object {
        @JvmField
        public val childSerializers: Array<LazyValue<Any?>?> =
            arrayOf(
                null,
                null,
                createLazy(
                    LazyMode.PUBLICATION,
                    DescriptorFactory(1),
                ),
            )
    }
}
