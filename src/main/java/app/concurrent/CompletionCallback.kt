package app.concurrent

import app.concurrent.deferred.Deferred
import app.concurrent.futures.Completer
import java.util.concurrent.CancellationException

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: hands a finished Deferred's outcome to a future's completer.
class CompletionCallback(
    @JvmField val completer: Completer,
    @JvmField val kind: Int,
    @JvmField val deferred: Deferred
) : (Throwable?) -> Unit {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
