/*
 * getTarget returns the held object, typed as non-null.
 */
package hosts

/** Holds a target object. */
interface ContextHost {
    fun getTarget(): Any
}
