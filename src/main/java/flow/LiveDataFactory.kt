package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx's MutableStateFlow(value) factory under the name the decompiled code calls it by. */
object LiveDataFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> createFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
