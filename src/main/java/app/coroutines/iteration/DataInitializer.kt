@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.iteration

import kotlin.jvm.internal.Ref
import androidx.datastore.core.DataStoreImpl
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataInitializer internal constructor(
        private val mutex: Mutex,
        private val state: Ref.BooleanRef,
        private  val data: Ref.ObjectRef<Any?>,
        private val initializer: DataStoreImpl<Any?>) {
    suspend fun updateData(entryPoint: suspend (Any?) -> Any?): Any? = mutex.withLock {
        if (state.element) {
            throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is" +
                            " complete."
            )
        } else {
            val newValue = entryPoint(data.element)

            // If the value did not change, do nothing; but if the value changed, publish the change
            // and update the stored [data] value for the next call to updateData.
            if (newValue != data.element) {
                initializer.writeData(newValue, updateCache = false)
                data.element = newValue
            }
            data.element
        }
    }
}
