package component

import android.content.Context
import app.events.Dispatcher
import app.events.TargetHandle
import registry.Registry
import settings.Settings

/** What a component hands out to the parts it wires: its dispatcher, context, settings, registry and matcher. */
interface ComponentProvider {
    fun dispatcher(): Dispatcher
    fun context(): Context
    fun settings(): Settings
    fun registry(): Registry
    fun matcher(): TargetHandle
}
