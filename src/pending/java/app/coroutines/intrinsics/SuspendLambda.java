package app.coroutines.intrinsics;

import app.coroutines.Continuation;
import app.coroutines.internal.RestrictedContinuationImpl;
import kotlin.ResultKt;
public final class SuspendLambda extends RestrictedContinuationImpl {
    public SuspendLambda(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return $result;
    }
}
