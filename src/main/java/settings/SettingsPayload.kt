package settings

// Bridge for the merged app/tasks/ActionHandler.kt (R1): fetched settings.
class SettingsPayload(@JvmField val values: Map<String, Any?>)
