/*
 * Bridges a coroutine Deferred to a ListenableFuture built by CallbackToFutureAdapter.
 * attachCompleter registers a completion handler that maps a value, a cancellation or a failure
 * onto the completer. kind is stored but never read.
 */
package app.tasks.runnable

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * Completes a ListenableFuture from [target], a kotlinx [Deferred] (kind 29, what
 * Deferred.asListenableFuture does): its value, its failure, or its cancellation.
 */
class ErrorInfo(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : CallbackToFutureAdapter.Resolver<Any?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        @Suppress("UNCHECKED_CAST")
        val deferred = target as Deferred<Any?>
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                // getCompleted is valid here because the handler runs after completion and a null
                // cause means success; it is experimental API, hence the opt-in.
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        // The returned string serves only as the future's debug label.
        return "Deferred.asListenableFuture"
    }
}
