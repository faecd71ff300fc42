/*
 * Answers each call on a dynamic proxy by building a fresh ActivityHost from the owner and the two
 * stored arguments, and letting it handle the call.
 */
package app.billing.task;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Query listener by kind; kind 1: args = {QueryRequest, Runnable}, as ActivityHost. */
public class ClassKeys implements InvocationHandler {
    public final Object owner;
    public final Object[] args;
    public final int kind;

    public ClassKeys(Object owner, Object[] args, int kind) {
        this.owner = owner;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] callArgs) {
        ActivityOwner host = owner instanceof ActivityOwner ? (ActivityOwner) owner : null;
        // args must hold a QueryRequest and then a Runnable, or the casts throw; an owner that is
        // not an ActivityOwner gives a null host.
        return new ActivityHost(host, (QueryRequest) args[0], (Runnable) args[1]).invoke(proxy, method, callArgs);
    }
}
