/*
 * A serial descriptor for a map whose element positions alternate between key and value. Index
 * checks reject negative positions via require. Element names are the decimal index and parse back
 * with toIntOrNull.
 */
package app.tasks2

import app.clean.intent.DescriptorKind
import app.descriptor.DescriptorKinds
import app.json.JsonObjectDescriptor
import app.listutils.SharedLists

/** Descriptor of a map: elements alternate key ([keyDescriptor]) and value ([valueDescriptor]), named by their index. */
open class NumberDialog(
    @JvmField val keyDescriptor: JsonObjectDescriptor,
    @JvmField val valueDescriptor: JsonObjectDescriptor,
    private val serialName: String = "kotlin.collections.LinkedHashMap",
) : JsonObjectDescriptor {
    /**
     * The message includes serialName, so the error shows which map descriptor rejected the index.
     */
    private fun check(index: Int) = require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }

    override fun getSerialName(): String = serialName
    override fun isElementOptional(index: Int): Boolean { check(index); return false }
    /**
     * The count is one key slot plus one value slot, yet larger indices still pass check and
     * resolve by parity.
     */
    override fun getElementsCount(): Int = 2
    override fun getElementDescriptor(index: Int): JsonObjectDescriptor {
        check(index)
        // Example: index 4 is even and gives keyDescriptor; index 7 is odd and gives
        // valueDescriptor.
        return if (index % 2 == 0) keyDescriptor else valueDescriptor
    }
    override fun getElementName(index: Int): String = index.toString()
    override fun getElementAnnotations(index: Int): List<Annotation> { check(index); return SharedLists.EMPTY }
    /**
     * "3" gives 3 and "key" throws; "-2" parses to -2 with no range check.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid map index")
    override fun isNullable(): Boolean = false
    override fun getAnnotations(): List<Annotation> = SharedLists.EMPTY
    override fun isInline(): Boolean = false
    override fun getKind(): DescriptorKind = DescriptorKinds.MAP
}
