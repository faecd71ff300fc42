package app.storage;

import java.util.Stack;

/** Shared singleton holding a stack. */
public final class StackRegistry {
    public static final StackRegistry sharedInstance = StackRegistryHolder.instance;

    public final Stack stack = new Stack();
}
