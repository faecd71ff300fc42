/*
 * Describes a JSON object to kotlinx.serialization as a map-kind descriptor with two element slots
 * and the JsonObject serial name. Element descriptors by index and name-to-index lookups are
 * delegated to a NumberDialog built from two descriptors. Optionality, nullability, inline status
 * and annotations are fixed answers.
 */
package app.json

import app.clean.intent.DescriptorKind
import app.descriptor.DescriptorKinds
import app.json.JsonObjectDescriptor
import app.listutils.SharedLists
import app.tasks2.NumberDialog
import app.tasks2.StringSerializer

public object JunkScanBinding : JsonObjectDescriptor {
    @JvmField
    public val serialName: String = "kotlinx.serialization.json.JsonObject"

    /**
     * Receives StringSerializer's descriptor first and ItemViewHolder's descriptor second.
     */
    @JvmField
    public val serializer: NumberDialog = NumberDialog(
        StringSerializer.getDescriptor(),
        ItemViewHolder.getDescriptor()
    )

    override fun getSerialName(): String {
        return serialName
    }

    override fun isElementOptional(index: Int): Boolean {
        // The delegate's result is discarded, and every slot is reported as required.
        serializer.isElementOptional(index)
        return false
    }

    override fun getElementsCount(): Int {
        return 2
    }

    override fun getElementDescriptor(index: Int): JsonObjectDescriptor {
        return serializer.getElementDescriptor(index)
    }

    override fun getElementName(index: Int): String {
        // Names are just the index as text, so index 1 gives "1".
        return index.toString()
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        serializer.getElementAnnotations(index)
        return SharedLists.EMPTY
    }

    override fun getElementIndex(name: String): Int {
        return serializer.getElementIndex(name)
    }

    override fun isNullable(): Boolean {
        return false
    }

    override fun getAnnotations(): List<Annotation> {
        return SharedLists.EMPTY
    }

    override fun isInline(): Boolean {
        return false
    }

    override fun getKind(): DescriptorKind {
        return DescriptorKinds.MAP
    }
}
