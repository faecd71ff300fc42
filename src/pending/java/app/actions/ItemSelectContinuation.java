/*
 * Holds the resume state for the suspending ItemSelectFragment.collectSelectionState call, with
 * slots for an EventData, an int and a boolean across suspension.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import events.EventData;

public final class ItemSelectContinuation extends ContinuationImpl {
    public EventData L$0;
    public int I$0;
    public int label;
    public Object result;
    public boolean Z$0;
    public final ItemSelectFragment source;

    public ItemSelectContinuation(ItemSelectFragment sourceObj, ContinuationImpl completion) {
        super(completion);
        this.source = sourceObj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Re-enters collectSelectionState with false and null arguments and passes this
        // continuation last.
        return ItemSelectFragment.collectSelectionState(source, false, null, this);
    }
}
