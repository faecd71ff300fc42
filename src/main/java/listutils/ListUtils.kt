/*
 * Adds to a target collection only the entries of a nullable iterable that are of the reified type
 * T. A null iterable adds nothing.
 */
package listutils

/** Collection helpers under the names the file page calls them by. */
object ListUtils {
    /** Adds to [target] the entries of [items] it can hold (the decompiled form of `target.addAll(items)`). */
    inline fun <reified T> scanMediaFiles(target: MutableCollection<T>, items: Iterable<*>?) {
        items?.filterIsInstance<T>()?.let { target.addAll(it) }
    }
}
