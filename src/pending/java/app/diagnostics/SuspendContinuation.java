/*
 * A continuation whose public fields hold the maps, iterator, categories, pending value and label
 * of a suspended ActionHandler.handle call. Resuming it stores the result and calls handle again
 * with the continuation itself.
 */
package app.diagnostics;

import java.util.Iterator;
import java.util.Map;

import sync.SyncGuard;

public final class SuspendContinuation extends continuations.Continuation2 {
    public final ActionHandler delegate;
    public Map map;
    public Map values;
    public Object pending;
    public Iterator iterator;
    public SyncGuard fallbackCategory;
    public AppState category;
    public Object result;
    public int label;

    public SuspendContinuation(ActionHandler delegate, continuations.Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its other bits.
        label |= Integer.MIN_VALUE;
        return delegate.handle(this);
    }
}
