package flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (asStateFlow()); Java reads the wrapped flow as [source]. */
class FlowWrapper<T>(@JvmField val source: StateFlow<T>) : StateFlow<T> by source
