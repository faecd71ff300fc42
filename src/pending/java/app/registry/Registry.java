package app.registry;

import app.bindings.RecentFileItemBinding;

public final class Registry {
    public static final Registry INSTANCE = Defaults.DEFAULT;
    public RecentFileItemBinding pool;
}
