package components

/** Looks up a dependency by its class. */
interface ComponentContainer {
    fun get(type: Class<*>): Any?
}
