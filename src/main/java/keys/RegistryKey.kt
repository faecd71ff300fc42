package keys

// Bridge for the merged app/tasks/ActionHandler.kt: the key a registry entry is filed under.
data class RegistryKey(@JvmField val id: Int)
