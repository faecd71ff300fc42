/*
 * A factory that builds one component from a dependency container.
 */
package app.registry

import app.di.ComponentContainer

/** Makes a component from its dependencies. */
interface ComponentFactory {
    fun create(container: ComponentContainer): Any
}
