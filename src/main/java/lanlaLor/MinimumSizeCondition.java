/*
 * A one-argument function that, given a continuation, passes a size condition to
 * FileOps.INSTANCE.cleanUpSuspend and returns whatever that call returns. For example, a
 * minimumSize of 1048576 yields the condition "_size >= 1048576".
 */
package lanlaLor;

import app.files.FileOps;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MinimumSizeCondition extends Lambda implements Function1 {
    public final long minimumSize;

    public MinimumSizeCondition(long minimumSize) {
        super(1);
        this.minimumSize = minimumSize;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The argument must be a Continuation, or the cast throws ClassCastException.
        return invokeSuspend((Continuation) continuation);
    }

    public final Object invokeSuspend(Continuation continuation) {
        Continuation continuationImpl = continuation;
        return FileOps.INSTANCE.cleanUpSuspend("_size >= " + this.minimumSize, continuationImpl);
    }
}
