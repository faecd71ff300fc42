package lanlaLor;

public final class ServiceCallContinuation extends coroutineimpl.ContinuationImpl {
    public int label;
    public Object result;
    public final CollectContinuation service;

    public ServiceCallContinuation(CollectContinuation service, coroutineimpl.ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override // coroutineimpl.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.service.invokeSuspend(this);
    }
}
