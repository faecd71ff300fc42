package app.lookup;

import CoroutineContexts.CoroutineContextType;
import CoroutineContexts.RecycleBinState;

import ListUtils.CollectionUtils;

import java.util.ArrayList;

import error.CoroutineLauncher;
import error.DispatcherProvider;

public final class AppState {
    public static final ArrayList emptyList = CollectionUtils.arrayListOf(new String[]{});

    public static Object launch(String str, SuspendLambda.Continuation2 continuation) {
        CoroutineContextType dispatcher = DispatcherProvider.dispatcher;
        return CoroutineLauncher.withContext(RecycleBinState.context, new ClearCacheContinuation(str, null, 1), continuation);
    }
}
