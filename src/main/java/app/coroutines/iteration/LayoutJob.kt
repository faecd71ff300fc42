package app.coroutines.iteration

// The holder of the value handed to a captured block.
typealias LayoutJob = kotlin.jvm.internal.Ref.ObjectRef<Any?>
