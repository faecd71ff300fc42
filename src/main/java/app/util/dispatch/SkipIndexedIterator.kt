/*
 * Wraps an iterator in one of two modes set by the constructor. In mode 0, position counts items
 * still to skip; in mode 1, it is the next index to hand out.
 */
package app.util.dispatch

/** Mode 0 skips the first [position] items of a sequence; mode 1 pairs each item with its index. */
class SkipIndexedIterator : Iterator<Any?> {
    @JvmField val caseId: Int
    @JvmField val source: Iterator<*>
    @JvmField var position: Int = 0

    constructor(iterator: Iterator<*>) {
        this.caseId = 1
        this.source = iterator
    }

    constructor(items: Sequence<*>, start: Int) {
        this.caseId = 0
        this.source = items.iterator()
        this.position = start
    }

    override fun hasNext(): Boolean = when (caseId) {
        0 -> {
            // Skipping happens on the first hasNext or next call and counts position down to zero,
            // so later calls skip nothing; start 2 over a, b, c yields only c.
            while (position > 0 && source.hasNext()) {
                source.next()
                position--
            }
            source.hasNext()
        }
        else -> source.hasNext()
    }

    override fun next(): Any? = when (caseId) {
        0 -> {
            while (position > 0 && source.hasNext()) {
                source.next()
                position--
            }
            source.next()
        }

        else -> {
            val index = position++
            if (index < 0) throw ArithmeticException("Index overflow has happened.")
            IndexedValue(index, source.next())
        }
    }
}
