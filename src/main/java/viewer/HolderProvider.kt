/*
 * Factory contract for new holder objects, and an empty holder class.
 */
package viewer

/** Creates a fresh holder object. */
interface HolderProvider {
    fun createHolder(): Any
}

/** An empty holder a [HolderProvider] hands out. */
class ViewerHolder
