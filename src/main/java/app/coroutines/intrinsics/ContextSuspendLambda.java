package app.coroutines.intrinsics;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.coroutines.internal.ContinuationImpl;
import app.result.ResultUtils;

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
