/*
 * Immutable one-int object; its kind is set once by the constructor and equality is by identity.
 */
package app.support;

/** The end of a class-key chain (see Reflection); kind tells the chains apart. */
public final class RegistryEntry {
    public final int kind;

    public RegistryEntry(int kind) {
        this.kind = kind;
    }
}
