/*
 * Keeps handlers keyed by selector, in insertion order.
 */
package registry

/** The registry a component's parts are registered in: handlers by selector. */
open class Registry {
    private val entries = LinkedHashMap<Any?, Any?>()

    /** Registers [handler] under [selector]; returns the registered handler. */
    open fun register(selector: Any?, handler: Any?): Any? {
        // A repeated selector replaces the earlier handler but keeps its first position in the
        // map, and null is an allowed key.
        entries[selector] = handler
        return handler
    }
}
