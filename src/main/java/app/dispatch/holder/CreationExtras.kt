/*
 * Re-exports lifecycle's view-model creation extras types and exposes the shared empty instance as
 * a static field.
 */
package app.dispatch.holder

/** lifecycle's view-model creation extras under the decompiled name. */
typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras

/** lifecycle's empty creation extras (CreationExtras.Empty) under the decompiled name. */
object DispatcherHolder {
    /**
     * CreationExtras.Empty holds no entries, so every lookup in it returns null.
     */
    @JvmField
    val instance: CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}

/** lifecycle's mutable creation extras under the decompiled name. */
typealias MutableCreationExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
