/*
 * Another name for Kotlin's Pair, with its first and second, data-class equality and
 * destructuring.
 */
package event

typealias EventData<A, B> = kotlin.Pair<A, B>
