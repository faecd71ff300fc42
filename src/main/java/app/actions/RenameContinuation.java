/*
 * Holds the resume state for the suspending RenameFragment.submitRename call. On resume it stores
 * the result, marks the label and re-enters submitRename with null arguments.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RenameContinuation extends ContinuationImpl {
    public int I$0;
    public int label;
    public Object result;
    public final RenameFragment source;

    public RenameContinuation(RenameFragment sourceObj, ContinuationImpl completion) {
        super(completion);
        this.source = sourceObj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label flags a resumption for submitRename.
        label |= Integer.MIN_VALUE;
        return RenameFragment.submitRename(this.source, null, null, this);
    }
}
