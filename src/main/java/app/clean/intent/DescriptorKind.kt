package app.clean.intent

/** The kind of a serialized value (map, string, ...), see app.descriptor.DescriptorKinds. */
open class DescriptorKind(@JvmField val name: String) {
    override fun toString(): String = name
}
