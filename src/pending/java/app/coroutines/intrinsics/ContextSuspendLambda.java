package app.coroutines.intrinsics;

import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ResultKt;
public final class ContextSuspendLambda extends ContinuationImpl {
    public ContextSuspendLambda(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        return $result;
    }
}
