package error

/** A node of [app.heap.PriorityHeap] (kotlinx's ThreadSafeHeapNode): ordered, knows its heap and slot. */
interface HeapNode : Comparable<HeapNode> {
    /** The heap holding this node, null when it is in none. */
    var owner: HeapOwner?

    /** The node's slot in its heap, -1 when it is in none. */
    var index: Int
}

/** The heap a [HeapNode] belongs to. */
typealias HeapOwner = app.heap.PriorityHeap
