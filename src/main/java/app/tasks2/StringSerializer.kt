/*
 * Hands out one shared leaf descriptor named kotlin.String with the STRING kind, built when the
 * object initializes; every call returns that same instance.
 */
package app.tasks2

import app.descriptor.DescriptorKinds
import app.json.JsonObjectDescriptor
import app.json.LeafDescriptor

/** Serializer side of a string: its descriptor. */
object StringSerializer {
    private val descriptor: JsonObjectDescriptor = LeafDescriptor("kotlin.String", DescriptorKinds.STRING)

    @JvmStatic
    fun getDescriptor(): JsonObjectDescriptor = descriptor
}
