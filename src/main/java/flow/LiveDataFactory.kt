/*
 * Both factories build the same MutableStateFlow, and post sets its value directly.
 */
package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx's MutableStateFlow(value) factory under the name the decompiled code calls it by. */
object LiveDataFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> createFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** A mutable state flow under the name the decompiled view models declare it by. */
typealias ActionFlow<T> = MutableStateFlow<T>

/** Sets the state flow's value (LiveData's post). */
fun <T> MutableStateFlow<T>.post(value: T) {
    // A state flow drops a value equal to the current one, so collectors see no repeat.
    this.value = value
}
