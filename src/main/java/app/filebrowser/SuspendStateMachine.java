package app.filebrowser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for FileBrowserFragment.fetchAndPublish; label, result and savedInt hold state
 * across re-entries into that call.
 */
public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public int savedInt;
    public final FileBrowserFragment owner;

    public SuspendStateMachine(FileBrowserFragment owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, keeping its low bits, before re-entering fetchAndPublish
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAndPublish(null, this);
    }
}
