/*
 * Wraps an RpcCall so that starting it first merges the stored extra headers into the caller's
 * header container. It then starts the wrapped call with the same listener and that container.
 */
package calls;

import rpc.PageContainer;
import rpc.LoadException;
import rpc.ReflectionHelper;
import rpc.RpcCall;

public final class UnaryCall extends LoadException {
    public final HeadersHolder headers;
    public final RpcCall call;

    public UnaryCall(HeadersHolder headers, RpcCall call) {
        this.headers = headers;
        this.call = call;
    }

    @Override
    public final RpcCall getCall() {
        return this.call;
    }

    @Override
    public final void start(ReflectionHelper responseListener, PageContainer headers) {
        // The merge must come before start so the wrapped call receives the extra headers. It
        // changes the container the caller passed in.
        headers.put(this.headers.headers);
        this.call.start(responseListener, headers);
    }
}
