/*
 * Keeps HeapNode objects in an array-backed binary min-heap ordered by their comparison operators,
 * with the smallest at index 0. Each node stores its owner and its slot, and swap keeps the slot
 * current so removeNode can find a node without searching. add appends a node and sifts it up;
 * removeAt fills the gap with the last node and sifts that node up or down.
 */
package app.heap

import error.HeapNode
import error.HeapOwner
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class PriorityHeap {

    @Volatile
    private var `_size$volatile` = 0

    @JvmField
    var nodes: Array<HeapNode?>? = null

    fun add(node: HeapNode) {
        // The cast throws unless the runtime instance also implements HeapOwner.
        node.owner = this as HeapOwner

        var localNodes = nodes
        // Storage starts at 4 slots and doubles when full, so a fifth add grows it to 8.
        if (localNodes == null) {
            localNodes = arrayOfNulls(4)
            nodes = localNodes
        } else if (sizeUpdater[this] >= localNodes.size) {
            // grow
            localNodes = localNodes.copyOf(sizeUpdater[this] * 2)
            nodes = localNodes
        }

        val i = sizeUpdater[this]
        sizeUpdater[this] = i + 1
        localNodes[i] = node
        node.index = i
        siftUp(i)
    }

    fun siftUp(index: Int) {
        var currentIndex = index
        while (currentIndex > 0) {
            val nodes = nodes!!
            // Children of slot i sit at 2i+1 and 2i+2, so slot 5 has parent (5-1)/2 = 2.
            val parentIndex = (currentIndex - 1) / 2
            if (nodes[parentIndex]!! > nodes[currentIndex]!!) {
                swap(currentIndex, parentIndex)
                currentIndex = parentIndex
                continue
            }
            return
        }
    }

    fun removeAt(index: Int): HeapNode {
        val nodes = nodes!!
        var currentIndex = index
        // After the decrement the size equals the last occupied slot, which ends up holding the
        // removed node.
        sizeUpdater[this] = sizeUpdater[this] - 1

        // move the last node into the freed slot, then restore heap order
        if (currentIndex < sizeUpdater[this]) {
            swap(currentIndex, sizeUpdater[this])
            var parentIndex = (currentIndex - 1) / 2
            // A moved node smaller than its parent can only go up; otherwise it is sifted down
            // toward its smaller child.
            if (currentIndex > 0 && nodes[currentIndex]!! < nodes[parentIndex]!!) {
                swap(currentIndex, parentIndex)
                siftUp(parentIndex)
            } else {
                // siftDown
                while (true) {
                    var childIndex = 2 * currentIndex + 1
                    if (childIndex >= sizeUpdater[this]) break
                    if (childIndex + 1 < sizeUpdater[this] && nodes[childIndex + 1]!! < nodes[childIndex]!!
                    ) {
                        childIndex++
                    }
                    if (nodes[currentIndex]!! <= nodes[childIndex]!!) break
                    swap(currentIndex, childIndex)
                    currentIndex = childIndex
                }
            }
        }

        // Whether or not a swap happened, the removed node now sits in the vacated last slot and
        // is detached here.
        val node = nodes[sizeUpdater[this]]!!
        node.owner = null
        node.index = -1
        nodes[sizeUpdater[this]] = null
        return node
    }

    fun swap(index1: Int, index2: Int) {
        val nodes = nodes!!
        val n1 = nodes[index2]!!
        val n2 = nodes[index1]!!
        nodes[index1] = n1
        nodes[index2] = n2
        // Index fields are updated on every move so that node.index keeps naming the node's slot.
        n1.index = index1
        n2.index = index2
    }

    fun removeNode(node: HeapNode) {
        synchronized(this) {
            // A null owner means the node was already removed, so a repeat call does nothing.
            if (node.owner != null) { // still in a heap
                removeAt(node.index)
            }
        }
    }

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<PriorityHeap> = AtomicIntegerFieldUpdater.newUpdater(
            PriorityHeap::class.java,
            "_size\$volatile"
        )
    }
}
