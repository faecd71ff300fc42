package app.storage;

/** Holder for {@link ConfigState}. */
public abstract class ConfigStateHolder {
    public static final ConfigState instance = new ConfigState();
}
