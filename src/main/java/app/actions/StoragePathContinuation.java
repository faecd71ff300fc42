/*
 * Holds the resume state for the suspending StoragePathFragment.submitRename call. On resume it
 * stores the result, marks the label and re-enters submitRename with null arguments.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StoragePathContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StoragePathFragment source;

    public StoragePathContinuation(StoragePathFragment sourceObj, ContinuationImpl completion) {
        super(completion);
        this.source = sourceObj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label flags a resumption for submitRename.
        label |= Integer.MIN_VALUE;
        return StoragePathFragment.submitRename(this.source, null, null, this);
    }
}
