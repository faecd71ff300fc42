/*
 * Returns a read-only view: writes through it throw, while later changes to the backing list still
 * show through.
 */
package app.tasks2;

import java.util.Collections;
import java.util.List;

/** Wraps a list as a read-only view (DescriptorFactory case 17). */
public final class ListWrapper {
    private ListWrapper() {
    }

    public static List wrap(List list) {
        return Collections.unmodifiableList(list);
    }
}
