/*
 * Wraps kotlinx.serialization's ClassSerialDescriptorBuilder so that an element can be added
 * through a static call taking the wrapper, the element's name and its descriptor.
 */
package app.descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** The builder a serial descriptor's elements are declared on (kotlinx's ClassSerialDescriptorBuilder). */
class DescriptorBuilder(@JvmField val builder: ClassSerialDescriptorBuilder) {
    companion object {
        @JvmStatic
        fun element(target: DescriptorBuilder, elementName: String, descriptor: SerialDescriptor) {
            target.builder.element(elementName, descriptor)
        }
    }
}
