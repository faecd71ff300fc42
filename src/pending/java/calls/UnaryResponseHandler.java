/*
 * Listener for a call that must yield exactly one message, and it completes a FutureCall with that
 * message. onMessage stores the message and throws on a second one. onClose then settles the
 * future. On an OK status it uses the stored value; on any other status it uses a failure built
 * from the status and trailers. Every settlement is a compare-and-set from null, so only the first
 * one takes effect and complete runs once.
 */
package calls;

import future.ChoiceItemRef;
import future.ClearCacheContinuation;

import rpc.PageContainer;
import rpc.CallStatus;
import rpc.ReflectionHelper;
import rpc.ResponseTask;

public final class UnaryResponseHandler extends ReflectionHelper {
    public final FutureCall future;
    public Object value;
    public boolean valueReceived = false;

    public UnaryResponseHandler(FutureCall future) {
        this.future = future;
    }

    @Override
    public final void onHeaders(PageContainer headers) {
    }

    @Override
    public final void onMessage(Object message) {
        if (this.valueReceived) {
            throw CallStatus.INTERNAL.withDescription("More than one value received for unary call").asRuntimeException();
        }
        this.value = message;
        this.valueReceived = true;
    }

    @Override
    public final void onClose(CallStatus status, PageContainer trailers) {
        Object obj;
        if (status.isOk()) {
            // When an OK close brings no message, this first tries to set an INTERNAL failure. If
            // that CAS wins, the value CAS below finds the future already set and does nothing.
            if (!this.valueReceived) {
                ClearCacheContinuation setException = new ClearCacheContinuation(new ResponseTask(CallStatus.INTERNAL.withDescription("No value received for unary call"), trailers));
                if (ChoiceItemRef.atomicHelper.casValue(this.future, null, setException)) {
                    ChoiceItemRef.complete(this.future, false);
                }
            }
            obj = this.value;
            // A null message is stored as NULL_VALUE, because null in the future's slot is the
            // expected value for a still-unset future.
            if (obj == null) {
                obj = ChoiceItemRef.NULL_VALUE;
            }
            if (ChoiceItemRef.atomicHelper.casValue(this.future, null, obj)) {
                ChoiceItemRef.complete(this.future, false);
                return;
            }
            return;
        }
        // A status that is not OK becomes the failure, and the trailers are kept with it.
        ClearCacheContinuation setException2 = new ClearCacheContinuation(new ResponseTask(status, trailers));
        if (ChoiceItemRef.atomicHelper.casValue(this.future, null, setException2)) {
            ChoiceItemRef.complete(this.future, false);
        }
    }
}
