/*
 * Gives kotlin.Pair the name KeyValue, so both names are one type.
 */
package app.common

typealias KeyValue<A, B> = Pair<A, B>
