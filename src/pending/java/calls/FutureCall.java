/*
 * Future tied to one RpcCall. Cancelling it fails the call with a fixed message and no cause. Its
 * pending description names the call under the key clientCall.
 */
package calls;

import format.ToStringHelper;

import app.clean.intent.TypeNames;

import future.ChoiceItemRef;

import rpc.RpcCall;

public final class FutureCall extends ChoiceItemRef {
    public final RpcCall clientCall;

    public FutureCall(RpcCall clientCall) {
        this.clientCall = clientCall;
    }

    @Override
    public final void cancel() {
        this.clientCall.fail("GrpcFuture was cancelled", null);
    }

    @Override
    public final String pendingToString() {
        ToStringHelper helper = TypeNames.simpleNameOf(this);
        helper.add(this.clientCall, "clientCall");
        return helper.toString();
    }
}
