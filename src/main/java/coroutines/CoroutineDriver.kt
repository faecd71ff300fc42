/*
 * A single call that builds a registrar's components from the container it is given.
 */
package coroutines

import components.FileBrowserFragment

/** Builds a registrar's components from their container. */
interface CoroutineDriver {
    fun getComponents(container: FileBrowserFragment): Any
}
