/*
 * One process-wide flag. @Volatile makes a write on one thread visible to readers on other
 * threads.
 */
package adstate

// Bridge for the merged app/tasks/ActionHandler.kt: whether a full-screen ad is on screen; reset when it closes.
object AdState {
    @Volatile
    @JvmStatic
    var showing: Boolean = false

    @JvmStatic
    fun reset() {
        showing = false
    }
}
