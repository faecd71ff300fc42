/*
 * Declares lifecycle calls that all receive a registry and settings, with attach and detach also
 * taking the scope; PluginHandler only stores settings and kind.
 */
package plugin

import config.Scope
import config.Settings
import registry.Registry

/** A plugin: installed into a registry, attached to and detached from a scope. */
interface Plugin {
    fun attach(registry: Registry, scope: Scope, settings: Settings)
    fun install(registry: Registry, settings: Settings)
    fun detach(registry: Registry, z: Boolean, scope: Scope, settings: Settings)
}

/** Handles a registered plugin's work with its [settings]; [kind] selects the handling. */
class PluginHandler(@JvmField val settings: Settings, @JvmField val kind: Int)
