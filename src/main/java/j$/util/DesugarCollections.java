package j$.util;

import java.util.Collections;
import java.util.Set;

/** Bridge for the merged app/tasks/ActionHandler.kt (R1) and app.media.ReferenceTracker: desugared collection helpers. */
public final class DesugarCollections {
    private DesugarCollections() {}

    public static <T> Set<T> unmodifiableSet(Set<? extends T> set) {
        return Collections.unmodifiableSet(set);
    }

    public static <T> Set<T> synchronizedSet(Set<T> set) {
        return Collections.synchronizedSet(set);
    }
}
