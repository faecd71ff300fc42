package app.network

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: a transport backend's settings.
class Config(@JvmField val readTimeout: Int, @JvmField val encoder: Encoder)

/** An encoder and its configuration. */
class Encoder(@JvmField val config: Any?)
