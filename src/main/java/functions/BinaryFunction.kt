package functions

/** A two-argument function: the Kotlin function type app.installer.SwitchFunction implements. */
typealias BinaryFunction = (Any?, Any?) -> Any?
