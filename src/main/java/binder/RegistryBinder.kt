/*
 * Declares the operations that bind a binding from a source into a registry, either plainly, with
 * an extra boolean flag, or as a whole install.
 */
package binder

import bindings.Binding
import bindings.BindingSource
import registry.Registry

// Bridge for the merged app/tasks/ActionHandler.kt: binds a plugin into a registry.
interface RegistryBinder {
    fun bind(registry: Registry, binding: Binding, source: BindingSource)
    fun install(registry: Registry, source: BindingSource)
    fun bindWithFlag(registry: Registry, z: Boolean, binding: Binding, source: BindingSource)
    fun qFPkp3j8KLq6Dnto()
}
