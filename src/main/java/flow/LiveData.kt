package flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow: what kotlinx's asStateFlow() returns, under the name the decompiled code uses. */
class LiveData<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow {
    // The wrapped flow under the other field names the decompiled Java reads it by (liveData.observer.collect(...)).
    @JvmField
    val observer: StateFlow<T> = flow

    @JvmField
    val source: StateFlow<T> = flow

    @JvmField
    val collector: StateFlow<T> = flow
}
