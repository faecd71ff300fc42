/*
 * As a fun interface, it can be implemented with a lambda.
 */
package adstate

// Bridge for the merged app/tasks/ActionHandler.kt: told when a full-screen ad is closed.
fun interface AdCloseListener {
    fun onClosed()
}
