package functions

// A three-argument callback (the Kotlin function type).
typealias Callback3 = (Any?, Any?, Any?) -> Any?
