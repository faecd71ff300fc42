/*
 * Immutable holder of one int fixed at construction; with no equals override, instances compare by
 * identity.
 */
package app.support;

/** The end of a class-key chain (see Reflection); kind tells the chains apart. */
public final class BindingEntry {
    public final int kind;

    public BindingEntry(int kind) {
        this.kind = kind;
    }
}
