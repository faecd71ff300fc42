package app.util.dispatch

import app.collections.CollectionUtils
import app.collections.IndexedItem

/** Mode 0 skips the first [position] items of an [ActionHandler]; mode 1 pairs each item with its index. */
class SkipIndexedIterator : Iterator<Any?> {
    @JvmField val caseId: Int
    @JvmField val source: Iterator<*>
    @JvmField var position: Int = 0

    constructor(iterator: Iterator<*>) {
        this.caseId = 1
        this.source = iterator
    }

    constructor(handler: ActionHandler) {
        this.caseId = 0
        this.source = handler.items.iterator()
        this.position = handler.start
    }

    override fun hasNext(): Boolean = when (caseId) {
        0 -> {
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
            if (index < 0) CollectionUtils.throwIndexOverflow()
            IndexedItem(index, source.next())
        }
    }
}
