package app.dispatch.holder

/** lifecycle's view-model creation extras under the decompiled name. */
typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
