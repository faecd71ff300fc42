package listeners

/** A one-argument callback of the adapters (the value passed, a result ignored). */
typealias ActionCallback<T> = (T) -> Any?

/** A two-argument callback of the adapters. */
typealias Continuation2<A, B> = (A, B) -> Any?
