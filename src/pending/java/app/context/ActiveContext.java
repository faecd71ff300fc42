/*
 * Tracks a per-thread current context in the ContextStorage thread-local, using the shared
 * instance whenever no context is stored. attach stores this context and returns the one it
 * replaced. detach is then given that returned value, logs if this is not the current context, and
 * restores it, writing null in place of instance.
 */
package app.context;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ActiveContext {
    public static final Logger log = Logger.getLogger(ActiveContext.class.getName());

    public static final ActiveContext instance = new ActiveContext();

    public static ActiveContext getCurrent() {
        ActiveContext current = (ActiveContext) ContextStorage.current.get();
        if (current == null)
            current = instance;
        if (current == null)
            return instance;
        return current;
    }

    public final ActiveContext attach() {
        ThreadLocal storage = ContextStorage.current;
        ActiveContext previous = (ActiveContext) storage.get();
        if (previous == null)
            previous = instance;
        // Returning the previous context lets callers pair each attach with detach(previous), so
        // nested attaches unwind in reverse order.
        storage.set(this);
        if (previous == null)
            return instance;
        return previous;
    }

    public final void detach(ActiveContext toAttach) {
        if (toAttach == null)
            throw new NullPointerException("toAttach");

        ActiveContext currentCtx = getCurrent();

        // Check that the current context is what we think it should be
        if (currentCtx != this)
            ContextStorage.log.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());

        // The default context is kept as an empty slot
        if (toAttach != instance)
            ContextStorage.current.set(toAttach);
        else
            ContextStorage.current.set(null);
    }
}
