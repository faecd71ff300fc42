package app.registry;

import app.bindings.RecentFileItemBinding;

public final class Registry {
    public static final Registry INSTANCE = Defaults.DEFAULT;
    public RecentFileItemBinding pool;
    /** The registry in use (read by IntervalTimer's default callbacks). */
    public static final Registry current = INSTANCE;
}
