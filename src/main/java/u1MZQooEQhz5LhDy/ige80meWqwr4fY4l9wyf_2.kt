package u1MZQooEQhz5LhDy

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (kotlinx's asStateFlow) under the decompiled name. */
class ige80meWqwr4fY4l9wyf_2<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
