/*
 * Passes arity (the parameter count, not counting the continuation) and the completion straight to
 * SuspendLambda's constructor.
 */
package lambdas;

import kotlin.coroutines.Continuation;

/** kotlin's SuspendLambda(arity, completion) under the name the decompiled lambdas extend. */
public abstract class CoroutineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public CoroutineLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
