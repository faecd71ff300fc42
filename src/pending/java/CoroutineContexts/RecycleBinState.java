package CoroutineContexts;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher blocking work (file and network reads) runs on. */
public final class RecycleBinState {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private RecycleBinState() {
    }
}
