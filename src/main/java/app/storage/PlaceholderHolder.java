package app.storage;

/** Holder for {@link ModeSwitcher}. */
public abstract class PlaceholderHolder {
    public static final ModeSwitcher instance = new ModeSwitcher();
}
