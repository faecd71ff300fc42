package app.storage;

/** Holder for {@link CacheDefaults}. */
public abstract class CacheHolder {
    public static final CacheDefaults instance = new CacheDefaults();
}
