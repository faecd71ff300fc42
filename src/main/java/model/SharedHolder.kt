package model

/** Holds the shared [client] a task continuation falls back to. */
class SharedHolder(@JvmField val client: Any?)
