/*
 * Continuation tied to an explicit coroutine context; its body passes the resumed result through
 * ResultUtils.checkFailure, then returns that same value as its completion.
 */
package app.coroutines.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.ResultUtils;
public final class ContextSuspendLambda extends ContinuationImpl {
    public ContextSuspendLambda(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.checkFailure($result);
        return $result;
    }
}
