/*
 * Sorting helper for Java callers.
 */
package ListUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** List helpers under the name the installer's view model calls them by. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A copy of [items] in the order [comparator] gives. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List map(List items, Comparator comparator) {
        // Copies first, so the caller's list keeps its own order; ArrayList.sort is stable, so
        // equal items keep their relative order.
        ArrayList copy = new ArrayList(items);
        copy.sort(comparator);
        return copy;
    }
}
