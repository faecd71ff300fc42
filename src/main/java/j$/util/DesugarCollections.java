/*
 * Static pass-throughs to java.util.Collections: each returns a wrapper view over the given
 * collection rather than a copy, so changes to the backing collection show through.
 */
package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Bridge for the merged app/tasks/ActionHandler.kt app.media.ReferenceTracker, allaTia.Dispatcher and app.model.data: desugared collection helpers. */
public final class DesugarCollections {
    private DesugarCollections() {}

    public static <T> Set<T> unmodifiableSet(Set<? extends T> set) {
        return Collections.unmodifiableSet(set);
    }

    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }

    public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(map);
    }

    /**
     * Iterating the returned set still needs a synchronized block on it, as Collections requires.
     */
    public static <T> Set<T> synchronizedSet(Set<T> set) {
        return Collections.synchronizedSet(set);
    }
}
