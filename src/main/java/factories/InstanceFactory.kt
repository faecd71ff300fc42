/*
 * A single-method supplier whose get may return null or any type.
 */
package factories

/** Provides an instance. */
interface InstanceFactory {
    fun get(): Any?
}
