/*
 * Re-exports coroutines.Continuation2 from this package, so both package names resolve to one
 * type.
 */
package continuations

typealias Continuation2 = coroutines.Continuation2
