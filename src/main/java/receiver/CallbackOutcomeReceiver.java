/*
 * Keeps the continuation given at construction and resumes it from whichever OutcomeReceiver
 * callback the platform calls.
 */
package receiver;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Hands the platform callback's outcome to a coroutine: the result resumes it, an error fails it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallbackOutcomeReceiver implements OutcomeReceiver {
    private final Continuation continuation;

    public CallbackOutcomeReceiver(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        // A plain value passed to resumeWith counts as a successful Result, so the coroutine
        // receives it unchanged.
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
