/*
 * Makes a serializer accept null, returning it unchanged when its descriptor already reports
 * nullable and wrapping it otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.support

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer

fun <T : Any> KSerializer<T>.toSafe(): KSerializer<T?> {
    if (this.descriptor.isNullable) {
        return this as KSerializer<T?>
    }

    return NullableSerializer(this)
}
