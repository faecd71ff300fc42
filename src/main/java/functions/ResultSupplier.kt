package functions

/** A no-argument supplier: the Kotlin function type the app's merged lambda classes implement. */
typealias ResultSupplier = () -> Any?
