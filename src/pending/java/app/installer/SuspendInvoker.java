package app.installer;

/**
 * Internal invoker wrapper for suspend function with label tracking.
 * Preserves suspension state for coroutine resumption.
 */
public final class SuspendInvoker extends coroutines.Continuation2 {

    public final AdOverlayController owner;
    public Object result;
    public int label;
    public cleanup.ClearCacheContinuation spec;

    public SuspendInvoker(
            AdOverlayController owner,
            coroutines.Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AdOverlayController.fetchInstallInfo(this.owner, null, this);
    }

}
