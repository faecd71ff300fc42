/*
 * Holds notification settings with defaults: event 0, interval "" and an optional items map. The
 * mask constructor restores the default for any field whose bit is clear. childSerializers lazily
 * supplies an entry only for the items slot.
 */
package app.config

import ad.data.DescriptorFactory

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
            // Example: mask 6 (binary 110) has bit 1 clear, so event becomes 0 whatever value was
            // passed.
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
        // Positions follow field order, so only index 2 (items) has a Lazy; PUBLICATION lets
        // racing threads run the factory, but one result is kept.
        @JvmField
        public val childSerializers: Array<Lazy<Any?>?> =
            arrayOf(
                null,
                null,
                lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    DescriptorFactory(1) as () -> Any?,
                ),
            )
    }
}
