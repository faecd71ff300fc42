package app.storage;

/** Holder for {@link StackRegistry}. */
public abstract class StackRegistryHolder {
    public static final StackRegistry instance = new StackRegistry();
}
