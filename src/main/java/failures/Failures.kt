/*
 * Attaches every later throwable to the first as suppressed and returns that first one; an empty
 * iterator throws NoSuchElementException.
 */
package failures

// Bridge for the merged app/tasks/ActionHandler.kt: one failure carrying all the others as suppressed.
object Failures {
    @JvmStatic
    fun fromIterator(iterator: Iterator<*>): Throwable {
        val first = iterator.next() as Throwable
        while (iterator.hasNext()) first.addSuppressed(iterator.next() as Throwable)
        return first
    }
}
