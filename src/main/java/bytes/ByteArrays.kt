/*
 * Holds one shared zero-length byte array for reuse.
 */
package bytes

// Bridge for the merged app/tasks/ActionHandler.kt: shared byte array constants.
object ByteArrays {
    @JvmField
    val EMPTY = ByteArray(0)
}
