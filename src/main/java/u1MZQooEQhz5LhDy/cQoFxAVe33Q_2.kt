package u1MZQooEQhz5LhDy

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx's MutableStateFlow under the decompiled name (the view models' state holders). */
interface cQoFxAVe33Q_2<T> : MutableStateFlow<T>

/** A state holder starting at [initial]. */
class StateBox<T>(initial: T) : cQoFxAVe33Q_2<T>, MutableStateFlow<T> by MutableStateFlow(initial)
