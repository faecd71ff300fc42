/*
 * Resumes InstallerViewModel.fetchInstallInfo after a suspension. invokeSuspend saves the
 * delivered result, flags label, and calls the function again with this object as its
 * continuation.
 */
package app.installer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.FileOpenRequest;

/**
 * Internal invoker wrapper for suspend function with label tracking.
 * Preserves suspension state for coroutine resumption.
 */
public final class SuspendInvoker extends ContinuationImpl {

    public final InstallerViewModel owner;
    public Object result;
    public int label;
    public FileOpenRequest spec;

    public SuspendInvoker(
            InstallerViewModel owner,
            Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return InstallerViewModel.fetchInstallInfo(this.owner, null, this);
    }

}
