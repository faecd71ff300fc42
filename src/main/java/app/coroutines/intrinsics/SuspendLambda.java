package app.coroutines.intrinsics;

import app.coroutines.Continuation;
import app.coroutines.internal.RestrictedContinuationImpl;
import app.result.ResultUtils;

public final class SuspendLambda extends RestrictedContinuationImpl {
    public SuspendLambda(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultUtils.checkFailure($result);
        return $result;
    }
}
