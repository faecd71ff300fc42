/*
 * Exposes the coroutine dispatchers as static fields, read once when the class first loads, plus
 * one shared instance.
 */
package error;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' Dispatchers under the names the decompiled code reads them by. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherProvider() {
    }

    /** The provider itself, for code that reads it as an object. */
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    /**
     * A dispatcher is itself a coroutine context element, so the default dispatcher is handed back
     * as the context unchanged.
     */
    public static CoroutineContext getDefaultContext() {
        return defaultDispatcher;
    }
}
