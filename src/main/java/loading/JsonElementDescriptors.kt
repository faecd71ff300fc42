/*
 * Five holder objects, each exposing the SerialDescriptor of one JSON element kind as a static
 * Java field.
 */
package loading

import app.serializers.DescriptorSource
import kotlinx.serialization.descriptors.SerialDescriptor

// The JSON element kinds under the names ad.data.DescriptorFactory (cases 7 to 11) hands them out by; each
// holds its kind's descriptor (kotlinx-serialization-json, whose element serializers these stand for, is not
// on the class path).

/** The JSON primitive element. */
object LoadResult {
    /**
     * Built once, when the object is first accessed. DescriptorSource is constructed with its case
     * number and then invoked to produce the descriptor.
     */
    @JvmField
    val descriptor: SerialDescriptor = DescriptorSource(7)()
}

/** The JSON null element. */
object LoadException {
    @JvmField
    val descriptor: SerialDescriptor = DescriptorSource(8)()
}

/** The JSON literal element. */
object LoadState {
    @JvmField
    val descriptor: SerialDescriptor = DescriptorSource(9)()
}

/** The JSON object element. */
object JsonObjectElement {
    @JvmField
    val descriptor: SerialDescriptor = DescriptorSource(10)()
}

/** The JSON array element. */
object JsonSerializer {
    @JvmField
    val descriptor: SerialDescriptor = DescriptorSource(11)()
}
