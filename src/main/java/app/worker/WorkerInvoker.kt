package app.worker

import androidx.work.Worker

import kotlin.jvm.internal.Lambda

import functions.ResultSupplier

/**
 * Lambda arity 0: invoked with no arguments, its result typed Any?.
 */
class WorkerInvoker(
    val worker: Worker,
    val kind: Int
) : Lambda<Any?>(0), ResultSupplier {

    // Kind 0 fetches the foreground info; any other kind runs the work.
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> worker.foregroundInfo
            else -> worker.doWork()
        }
    }
}
