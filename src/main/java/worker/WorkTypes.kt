/*
 * Aliases WorkManager internals, and keeps the running worker wrappers keyed by work spec id next
 * to the Processor that starts work.
 */
package worker

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

// WorkManager internals the bundled copy of its code (DispatchRunnable kinds 2 to 4) works with.

typealias StartToken = StartStopToken
typealias ExecutionCallback = androidx.work.impl.ExecutionListener
typealias ImageSetTask = androidx.work.impl.WorkerWrapper
typealias WorkManagerHandle = androidx.work.impl.WorkManagerImpl

/** The work processor's state: the running workers by work spec id and who is told when one ends. */
class WorkProcessor(@JvmField val processor: Processor) {
    @JvmField
    val lock = Any()

    private val wrappers = HashMap<String, ImageSetTask>()

    @JvmField
    val executionListeners: MutableList<Any> = ArrayList()

    fun getWorkerWrapper(workSpecId: String): ImageSetTask? = wrappers[workSpecId]

    fun removeWorkerWrapper(workSpecId: String): ImageSetTask? = wrappers.remove(workSpecId)

    fun putWorkerWrapper(workSpecId: String, wrapper: ImageSetTask) {
        // Puts synchronize on lock, but the get and remove methods take no lock, so a caller that
        // needs the same guard holds lock around them.
        synchronized(lock) { wrappers[workSpecId] = wrapper }
    }

    /**
     * Delegates straight to the Processor and leaves the wrapper map untouched.
     */
    fun startWork(token: StartToken, extras: WorkerParameters.RuntimeExtras?): Boolean = processor.startWork(token, extras)
}
