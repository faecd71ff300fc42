/*
 * Lets Java callers build a mutable ArrayList from varargs through Kotlin's arrayListOf.
 */
package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** kotlin's arrayListOf under the name the decompiled Java calls it by. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new mutable list holding the elements. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // Called with no arguments, this gives an empty list.
        return CollectionsKt.arrayListOf(elements);
    }
}
