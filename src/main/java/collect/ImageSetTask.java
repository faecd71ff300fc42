/*
 * Walks a list from index 0 with an internal cursor. It has no remove method of its own, so
 * Iterator's default remove throws UnsupportedOperationException.
 */
package collect;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** A read-only iterator over a list. */
public final class ImageSetTask implements Iterator<Object> {
    private final List<?> items;
    /**
     * Starts at 0 and is the index of the next item to return.
     */
    private int next;

    public ImageSetTask(List<?> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.get(next++);
    }
}
