/*
 * Delays building the real descriptor until the first member is read, then forwards every call to
 * that one instance; lazy's default synchronized mode runs source at most once, even across
 * threads.
 */
@file:OptIn(kotlinx.serialization.SealedSerializationApi::class)

package app.json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** A serial descriptor computed on first use from [source] (lets recursive JSON descriptors refer to each other). */
class LazyDescriptor(source: () -> SerialDescriptor) : SerialDescriptor {
    private val original: SerialDescriptor by lazy(source)
    /**
     * Each forwarded member reads original, so the first call of any of them runs source; reading
     * serialName alone builds the whole descriptor.
     */
    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
