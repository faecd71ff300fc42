/*
 * Static forwarders to Kotlin's list builders for Java code.
 */
package ListUtils;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** kotlin's list builders under the name the decompiled Java calls them by. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only list view of the array's elements (kotlin Array.asList). */
    public static <T> List<T> asList(T[] elements) {
        // The list is backed by the array, so later writes to the array show through it.
        return ArraysKt.asList(elements);
    }

    /** A read-only list of the elements (kotlin listOf). */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Passes the varargs array straight to Kotlin's vararg listOf.
        return CollectionsKt.listOf(elements);
    }
}
