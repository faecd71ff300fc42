package app.coroutines.iteration

import kotlin.jvm.internal.Ref
import semaphore.Mutex
import semaphore.withLock

class DataInitializer (
        private val mutex: Mutex,
        private val state: Ref.BooleanRef,
        private  val data: Ref.ObjectRef<Any?>,
        private val initializer: ImageSetTask) {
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
                initializer.publish(newValue, isFinalData = false)
                data.element = newValue
            }
            data.element
        }
    }
}
