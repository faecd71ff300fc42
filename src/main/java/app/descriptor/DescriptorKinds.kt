/*
 * Three shared DescriptorKind instances named MAP, STRING and SEALED, each created once as a
 * static field.
 */
package app.descriptor

import app.clean.intent.DescriptorKind

object DescriptorKinds {
    @JvmField val MAP = DescriptorKind("MAP")
    @JvmField val STRING = DescriptorKind("STRING")
    @JvmField val SEALED = DescriptorKind("SEALED")
}
