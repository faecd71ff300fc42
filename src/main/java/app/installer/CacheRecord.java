/*
 * Maps any item to a Comparable key; invoke never reads kind, so every instance gives the same
 * keys.
 */
package app.installer;

import kotlin.jvm.functions.Function1;

/** Sort keys of the installer's lists; kind 0: the item itself when comparable, else its text. */
public final class CacheRecord implements Function1<Object, Comparable<?>> {
    public final int kind;

    public CacheRecord(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object item) {
        if (item == null) {
            return null;
        }
        // Null stays null; an Integer 5 is its own key, while a File, which is not Comparable here
        // only if wrapped, falls back to its toString text.
        return item instanceof Comparable ? (Comparable<?>) item : item.toString();
    }
}
