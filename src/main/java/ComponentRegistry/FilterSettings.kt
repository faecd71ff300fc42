/*
 * Single method: given a ViewModelLazy container, it returns the built component as Any.
 */
package ComponentRegistry

import container.ViewModelLazy

/** A component factory (ComponentFactory): builds its component from the container. */
interface FilterSettings {
    fun get(container: ViewModelLazy): Any
}
