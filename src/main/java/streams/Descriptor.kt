package streams

// Bridge for the merged app/tasks/ActionHandler.kt: a stream descriptor: its tag and bytes.
class Descriptor(@JvmField val tag: Int, @JvmField val data: ByteArray)
