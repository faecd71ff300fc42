/*
 * Provides an empty mutable list constant. launch forwards a package name and a continuation to
 * ClearCacheContinuationKt.isPackageInstalled and returns whatever that call returns.
 */
package app.lookup;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import error.DispatcherProvider;

public final class AppState {
    public static final ArrayList emptyList = CollectionsKt.arrayListOf(new String[]{});

    public static Object launch(String str, Continuation continuation) {
        CoroutineDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        return ClearCacheContinuationKt.isPackageInstalled(str, continuation);
    }
}
