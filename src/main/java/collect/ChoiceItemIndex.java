/*
 * Returns a list's last element, and fails with NoSuchElementException on an empty list.
 */
package collect;

import java.util.List;
import java.util.NoSuchElementException;

/** List helpers. */
public final class ChoiceItemIndex {
    private ChoiceItemIndex() {
    }

    /** The last element of [list]; throws when it is empty. */
    public static Object last(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("empty list");
        }
        // For [a, b, c], size 3 gives index 2, which is c.
        return list.get(list.size() - 1);
    }
}
