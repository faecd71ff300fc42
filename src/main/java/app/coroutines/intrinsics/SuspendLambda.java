/*
 * Same body as the context-bound variant, but built on RestrictedContinuationImpl, which takes
 * only a completion continuation and no explicit context.
 */
package app.coroutines.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import core.ResultUtils;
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
