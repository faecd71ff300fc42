package app.stream

/** The collector a flow builder's body emits to. */
typealias EntryCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
