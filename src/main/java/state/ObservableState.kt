package state

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow; Java reads the wrapped flow as [flow]. */
class ObservableState<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
