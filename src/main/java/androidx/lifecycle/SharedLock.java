/*
 * Only kind is stored and equals is not overridden, so two locks of the same kind are still
 * separate monitors.
 */
package androidx.lifecycle;

/** A shared lock object (the database singleton is opened while holding it); kind tells the app's locks apart. */
public final class SharedLock extends PIZlJC2JvNBeiGDFkFd0pOAYxWA0_2 {
    public final int kind;

    public SharedLock(int kind) {
        this.kind = kind;
    }
}
