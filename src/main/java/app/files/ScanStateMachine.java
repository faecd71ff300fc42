/*
 * Carries the suspended state of FileOps.renameWithIndexSuspend across suspensions, with
 * iterators, integer counters, a map, a name and callbacks kept in fields. Each resumption stores
 * the incoming result and re-enters that method with this object as its continuation.
 */
package app.files;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ScanStateMachine extends ContinuationImpl {
    public Iterator iterator;
    public Iterator nestedIterator;
    public int index;
    public int size;
    public int offset;
    public int position;
    public Object holder;
    public Function2 block;
    // State bits; the sign bit marks a resumed call.
    public int count;
    public int total;
    public Function2 action;
    public Map map;
    public String name;
    public final FileOps scanner;

    public ScanStateMachine(FileOps scanner, Continuation completion) {
        super(completion);
        this.scanner = scanner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value produced by the suspended call is saved before re-entry so the method can pick
        // it up from this object.
        this.holder = result;
        this.count |= Integer.MIN_VALUE;
        return this.scanner.renameWithIndexSuspend(null, null, null, null, this);
    }
}
