/*
 * Each set overwrites value, so the last write wins; @Volatile lets other threads see the latest
 * write.
 */
package holders

/** Holds the last of up to [capacity] references set (the open database). */
class RefHolder(@JvmField val capacity: Int) {
    @Volatile
    @JvmField
    var value: Any? = null

    fun set(value: Any?) {
        this.value = value
    }
}
