/*
 * Holds one process-wide value; @Volatile makes each write visible to other threads.
 */
package shared

/** A value shared across the app: the one in force now ([current]). */
object SharedValues {
    @JvmStatic
    @Volatile
    var current: Any? = null
}
