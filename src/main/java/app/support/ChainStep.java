/*
 * Final class with one immutable int; it keeps Object's identity-based equals and hashCode.
 */
package app.support;

/** The end of a class-key chain (see Reflection); kind tells the chains apart. */
public final class ChainStep {
    public final int kind;

    public ChainStep(int kind) {
        this.kind = kind;
    }
}
