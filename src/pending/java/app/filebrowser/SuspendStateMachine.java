package app.filebrowser;

/**
 * Continuation for FolderPickerDialog.fetchAndPublish; label, result and savedInt hold state
 * across re-entries into that call.
 */
public final class SuspendStateMachine extends app.coroutines.internal.ContinuationImpl {
    public int label;
    public Object result;
    public int savedInt;
    public final FolderPickerDialog owner;

    public SuspendStateMachine(FolderPickerDialog owner, app.coroutines.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, keeping its low bits, before re-entering fetchAndPublish
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return FolderPickerDialog.fetchAndPublish(this.owner, null, this);
    }
}
