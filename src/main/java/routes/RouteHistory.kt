/*
 * Remembers failed routes until they connect again; every method locks on the instance.
 */
package routes

// Bridge for the merged app/tasks/ActionHandler.kt: routes that failed recently.
class RouteHistory {
    private val failed = LinkedHashSet<Any>()

    @Synchronized
    fun failed(route: Any) {
        // Repeated failures keep one entry, so a single connect clears the route.
        failed.add(route)
    }

    @Synchronized
    fun connected(route: Any) {
        failed.remove(route)
    }

    @Synchronized
    fun shouldPostpone(route: Any): Boolean = route in failed
}
