/*
 * Java base for suspend lambdas of arity two. The constructor fixes the arity and passes on the
 * completion that receives the final result. Subclasses supply invokeSuspend, which the coroutine
 * machinery calls each time the lambda resumes.
 */
package coroutine;

import kotlin.coroutines.Continuation;

/**
 * Base of a two-argument suspend lambda (receiver, continuation) whose body is written against the
 * raw resume value: invokeSuspend takes the value or the failure as the continuation hands it on.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements functions.TwoArgFunction {
    public SuspendLambda(Continuation<Object> completion) {
        super(2, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
