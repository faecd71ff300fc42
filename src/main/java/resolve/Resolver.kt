/*
 * Builds a module by passing the argument to the entry's own factory.
 */
package resolve

import modules.ModuleEntry

object Resolver {
    /** Builds [entry]'s module from [argument]. */
    @JvmStatic
    fun resolve(entry: ModuleEntry, argument: Any?): Any? = entry.factory(argument)
}
