/*
 * Getter-style mirror of a serial descriptor: the interface lists name, kind, nullability,
 * annotations and element lookups, and LeafDescriptor implements it for values with no elements. A
 * leaf reports zero elements, so every index-based query throws, while lookup by name returns the
 * unknown-name code for any name instead of throwing. Leaves are never nullable or inline and
 * carry no annotations.
 */
package app.json

import app.clean.intent.DescriptorKind
import app.listutils.SharedLists

/** Describes the shape of a serialized value (name, kind, elements); the getter-style form used by [JunkScanBinding]. */
interface JsonObjectDescriptor {
    fun getSerialName(): String
    fun isElementOptional(index: Int): Boolean
    fun getElementsCount(): Int
    fun getElementDescriptor(index: Int): JsonObjectDescriptor
    fun getElementName(index: Int): String
    fun getElementAnnotations(index: Int): List<Annotation>
    fun getElementIndex(name: String): Int
    fun isNullable(): Boolean
    fun getAnnotations(): List<Annotation>
    fun isInline(): Boolean
    fun getKind(): DescriptorKind
}

/** A descriptor with no elements (a primitive or an opaque value such as a JSON element). */
open class LeafDescriptor(private val serialName: String, private val kind: DescriptorKind) : JsonObjectDescriptor {
    override fun getSerialName(): String = serialName
    /**
     * Every index, even 0, is out of range because getElementsCount() is 0.
     */
    override fun isElementOptional(index: Int): Boolean = throw IndexOutOfBoundsException("$serialName has no elements")
    override fun getElementsCount(): Int = 0
    override fun getElementDescriptor(index: Int): JsonObjectDescriptor = throw IndexOutOfBoundsException("$serialName has no elements")
    override fun getElementName(index: Int): String = throw IndexOutOfBoundsException("$serialName has no elements")
    override fun getElementAnnotations(index: Int): List<Annotation> = throw IndexOutOfBoundsException("$serialName has no elements")
    override fun getElementIndex(name: String): Int = -3 // unknown name
    override fun isNullable(): Boolean = false
    override fun getAnnotations(): List<Annotation> = SharedLists.EMPTY
    override fun isInline(): Boolean = false
    override fun getKind(): DescriptorKind = kind
    /**
     * Prints just the serial name, such as kotlinx.serialization.json.JsonElement for the JSON
     * element descriptor.
     */
    override fun toString(): String = serialName
}
