/*
 * Asks the platform's android.text.EmojiConsistency class, through reflection, for its emoji
 * consistency set. The set is returned only if every element is an int array; otherwise, or on any
 * failure, an empty set is returned.
 */
package app.support;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiConsistencySets {

    public static Set loadEmojiConsistencySet() {
        try {
            // A missing class or method throws, and the catch turns that into the empty set.
            Object consistencySet = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (consistencySet == null) {
                return Collections.emptySet();
            }
            consistencySet = (Set)consistencySet;
            boolean isIntArray;
            // An empty set skips the element check and is returned as is.
            if (!((Set)consistencySet).isEmpty()) {
                // Every element must be an int[] code point sequence, otherwise the set is discarded
                Iterator iterator = ((Set)consistencySet).iterator();
                do
                {
                    if (!iterator.hasNext()) {
                        return (Set) consistencySet;
                    }
                    isIntArray = iterator.next() instanceof int[];
                } while (isIntArray);
                // A single non-int[] element, for example a String, discards the whole set.
                consistencySet = Collections.emptySet();
            }
            return (Set) consistencySet;
        }
        catch (Throwable e) {

        }
        // Reached only after a catch, including a ClassCastException when the result is not a Set.
        return Collections.emptySet();
    }
}
