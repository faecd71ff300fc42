package flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow: what kotlinx's asStateFlow() returns, under the name the decompiled code uses. */
class LiveData<T>(flow: StateFlow<T>) : StateFlow<T> by flow
