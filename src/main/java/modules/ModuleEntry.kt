package modules

/** A module to resolve with its [argument]. */
class ModuleEntry(@JvmField val name: String, @JvmField val argument: Any?, @JvmField val factory: (Any?) -> Any?)
