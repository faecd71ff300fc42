package bytes

// Bridge for the merged app/tasks/ActionHandler.kt (R1): shared byte array constants.
object ByteArrays {
    @JvmField
    val EMPTY = ByteArray(0)
}
