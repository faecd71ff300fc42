/*
 * A list view of size one over a caller-supplied array, reading elements at offset plus twice the
 * index and refusing null elements.
 */
package app.clean.intent;

import j$.util.Objects;

public final class SingletonList extends ContextHost {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    /**
     * The array is kept as given and the priority argument becomes the start offset.
     */
    public SingletonList(int priority, Object[] elements) {
        this.elements = elements;
        this.offset = priority;
        this.length = 1;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, length);
        // Elements are stored two slots apart, starting at offset.
        int slot = index + index + offset;
        Object value = elements[slot];
        // A null element throws here rather than being returned.
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public final int size() {
        return length;
    }
}
