/*
 * Declares a single-method accessor that hands back a loaded value of type T.
 */
package resource

/** A loaded resource. */
interface Resource<T> {
    fun get(): T
}
