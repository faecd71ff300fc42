package functions

/** A no-argument supplier: the Kotlin function type the app's merged lambda classes implement. */
typealias ResultSupplier = () -> Any?

/** The same supplier under the name app.reactive.WorkOperation uses. */
typealias NoArgFunction = ResultSupplier
