/*
 * Immutable named boolean value with value-based equality, hashing and copying.
 */
package app.gate

data class GateKeeper(val name: String, val value: Boolean)
