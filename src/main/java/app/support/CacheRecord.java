/*
 * Immutable one-int object: kind is set once by the constructor and read directly, and equality is
 * identity.
 */
package app.support;

/** The end of a class-key chain (see Reflection); kind tells the chains apart. */
public final class CacheRecord {
    public final int kind;

    public CacheRecord(int kind) {
        this.kind = kind;
    }
}
