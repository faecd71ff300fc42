/*
 * Base for a suspending screen load. result is volatile, so readers on other threads see what load
 * set.
 */
package loading

/** One load of a screen; [result] holds what it loaded once [load] returned. */
abstract class LoadTask {
    @Volatile
    var result: Any? = null
        protected set

    abstract suspend fun load()
}
