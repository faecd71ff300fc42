/*
 * A read-only list that snapshots its input. get and size read the private copy, and iterator
 * returns an ImageSetTask over that copy.
 */
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An immutable list: what a timed record (records.CacheRecord) holds, as media.ActionHandler hands it out. */
public class BoxFactory extends AbstractList<Object> {
    /** An iterator over the empty list. */
    public static final ImageSetTask defaultTask = new ImageSetTask(Collections.emptyList());

    private final List<Object> items;

    public BoxFactory(List<?> items) {
        // Because the input is copied first, later changes to the caller's list are not seen. The
        // unmodifiable wrapper and AbstractList both reject changes.
        this.items = Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ImageSetTask iterator() {
        // Each call returns a new iterator that starts at the first item.
        return new ImageSetTask(items);
    }
}
