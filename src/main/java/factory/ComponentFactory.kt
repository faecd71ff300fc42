/*
 * Implementations build one component, reading its dependencies from the given container.
 */
package factory

import components.ComponentContainer

/** Builds a component from its container's dependencies. */
interface ComponentFactory {
    fun create(container: ComponentContainer): Any
}
