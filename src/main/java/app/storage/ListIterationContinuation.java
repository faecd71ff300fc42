/*
 * Keeps the locals of FileCollector.collectFiles across suspensions, such as the iterator,
 * destination collection, list, index, count and running byte total. On resumption collectFiles is
 * called again with this object, so it continues from the saved label.
 */
package app.storage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

/** Coroutine machinery. */
public final class ListIterationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object owner;
    public Object current;
    public int index;
    public Object result;
    public int label;
    public int count;
    public long total;
    public Iterator iterator;
    public Collection destination;
    public List list;

    public ListIterationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this call as a resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return FileCollector.collectFiles(this);
    }
}
