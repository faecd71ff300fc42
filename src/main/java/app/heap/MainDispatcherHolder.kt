package app.heap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

// kotlinx's main dispatcher under the name the decompiled code reads it by.
object MainDispatcherHolder {
    @JvmField
    val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}
