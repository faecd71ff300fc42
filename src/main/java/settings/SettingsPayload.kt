package settings

// Bridge for the merged app/tasks/ActionHandler.kt: fetched settings.
class SettingsPayload(@JvmField val values: Map<String, Any?>)
