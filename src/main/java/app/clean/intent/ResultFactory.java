/*
 * Turns a coroutine Deferred into a Guava ListenableFuture through CallbackToFutureAdapter, with
 * an ErrorInfo holding the deferred as the resolver.
 */
package app.clean.intent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.Deferred;

public abstract class ResultFactory {

    public static ListenableFuture fromDeferred(Deferred deferred) {
        return CallbackToFutureAdapter.getFuture(new app.tasks.runnable.ErrorInfo(29, deferred));
    }

}
