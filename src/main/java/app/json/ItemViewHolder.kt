/*
 * Returns one shared leaf descriptor named like kotlinx's JsonElement, of sealed kind and with no
 * elements.
 */
package app.json

import app.descriptor.DescriptorKinds

/** Serializer side of a JSON element: its descriptor. */
object ItemViewHolder {
    private val descriptor: JsonObjectDescriptor = LeafDescriptor("kotlinx.serialization.json.JsonElement", DescriptorKinds.SEALED)

    @JvmStatic
    fun getDescriptor(): JsonObjectDescriptor = descriptor
}
