/*
 * Holds one notification entry with defaults for status (1), interval ("") and count (0) and a
 * required range list. The mask constructor applies those defaults for clear bits. It raises a
 * missing-field error when bit 8 (range) is clear. childSerializers lazily supplies an entry only
 * for range.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.config

import ad.data.DescriptorFactory
import kotlinx.serialization.internal.throwMissingFieldException

public data class NotifyItem(
    public val status: Int = 1,
    public val interval: String = "",
    public val count: Int = 0,
    public val range: List<Any?>?,
) {
    // Used when deserializing; each bit of mask marks a field that was present, range is required.
    public constructor(
        mask: Int,
        status: Int,
        interval: String,
        count: Int,
        range: List<Any?>?,
    ) : this(
        status = if ((mask and 1) == 0) {
            // The default here is 1, not 0, unlike count below.
            1
        } else {
            status
        },
        interval = if ((mask and 2) == 0) {
            ""
        } else {
            interval
        },
        count = if ((mask and 4) == 0) {
            0
        } else {
            count
        },
        range = if ((mask and 8) == 0) {
            // Passing 8 as the required mask makes throwMissingFieldException raise on any mask
            // without bit 8; for example, mask 7 fails and reports the range element of
            // NotifyItemSerializer's descriptor.
            range.also { throwMissingFieldException(mask, 8, NotifyItemSerializer.descriptor) }
        } else {
            range
        },
    )

    public companion object {
        @JvmField
        public val childSerializers: Array<Lazy<Any?>?> =
            arrayOf(
                null,
                null,
                null,
                lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    DescriptorFactory(2) as () -> Any?,
                ),
            )
    }
}
