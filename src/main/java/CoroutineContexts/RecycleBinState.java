/*
 * Static holders for the IO and main coroutine dispatchers, read once when the class loads.
 */
package CoroutineContexts;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher blocking work (file and network reads) runs on. */
public final class RecycleBinState {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    /** The main-thread dispatcher (where results are shown and pages finish). */
    public static final kotlinx.coroutines.MainCoroutineDispatcher Main = Dispatchers.getMain();

    /**
     * Holds only static fields; no instances are made.
     */
    private RecycleBinState() {
    }
}
