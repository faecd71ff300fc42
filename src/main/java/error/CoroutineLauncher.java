/*
 * Static Java entry points onto kotlinx.coroutines and lifecycle scopes. The launch and async
 * builders replace a null context with the empty context and a null start with DEFAULT.
 * withContext, delay, launchAwait and the continuation-taking launch return whatever the library
 * returns: the result, or the suspension marker. Overloads typed Object cast their block to
 * Function2, so a block of any other type throws ClassCastException.
 */
package error;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * kotlinx.coroutines' builders under the name the decompiled code calls them by: launch and async with
 * their default-argument mask, withContext and delay taking the caller's continuation.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * launch(scope, null, null, block, m) runs block in the scope's own context with the default
     * start, so it is scheduled right away.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** launch for a block declared as a Kotlin suspend function type (a Function2 at run time). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        // Casts the block and delegates to the Function2 overload, so the same null defaults
        // apply.
        return launch(scope, context, start, (Function2) block, mask);
    }

    /** launchWhenCreated for a block declared as a Kotlin suspend function type (a Function2 at run time). */
    public static Job launchWhenCreated(LifecycleCoroutineScope scope, Object block) {
        return scope.launchWhenCreated((Function2) block);
    }

    /**
     * Always starts with DEFAULT; only the context gets a fallback.
     */
    public static Deferred startAsync(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.async(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // The continuation must be the caller's own: the result, or the suspension marker when
        // block suspends, goes straight back to the caller.
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /**
     * Per kotlinx's CoroutineScope factory, the scope gets a fresh Job when context holds none.
     */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** LifecycleCoroutineScope.launchWhenStarted for a coroutine class the decompiled Kotlin passes as a plain Function2. */
    public static Job launchWhenStarted(LifecycleCoroutineScope scope, Function2 block) {
        // block runs only while the lifecycle is at least started and is paused otherwise.
        return scope.launchWhenStarted(block);
    }

    /** LifecycleCoroutineScope.launchWhenCreated for a coroutine class the decompiled Kotlin passes as a plain Function2. */
    public static Job launchWhenCreated(LifecycleCoroutineScope scope, Function2 block) {
        return scope.launchWhenCreated(block);
    }

    /** withContext for Kotlin state machines that pass their own continuation (typed Object, so Kotlin sees a plain call). */
    public static Object runInContext(CoroutineContext context, Function2 block, Object continuation) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }
    /** An executor as a coroutine dispatcher (kotlinx's Executor.asCoroutineDispatcher / ExecutorsKt.from). */
    public static kotlinx.coroutines.CoroutineDispatcher get(java.util.concurrent.Executor executor) {
        // Coroutines dispatched here run on the executor's threads.
        return kotlinx.coroutines.ExecutorsKt.from(executor);
    }
    /** A new scope on [context] (kotlinx's CoroutineScope(context)), as the decompiled callers name it. */
    public static CoroutineScope scopeOn(CoroutineContext context) {
        // Same as createScope: both return kotlinx's CoroutineScope(context).
        return CoroutineScopeKt.CoroutineScope(context);
    }
    /** Cancels [scope] and its children (kotlinx's CoroutineScope.cancel()). */
    public static void cancel(CoroutineScope scope) {
        // Passing null cancels without a specific cause; a scope holding no Job makes kotlinx
        // throw IllegalStateException.
        CoroutineScopeKt.cancel(scope, null);
    }

    /** withContext under the name launch (context, block, the caller's continuation). */
    public static Object launch(CoroutineContext context, Object block, Continuation continuation) {
        // Starts no new coroutine: it runs block in context and suspends the caller until block
        // finishes.
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /** Runs [block] on [context] and returns its result to the caller's continuation (withContext under the name launchAwait). */
    public static Object launchAwait(CoroutineContext context, Object block, Continuation continuation) {
        // Does the same as the continuation-taking launch overload above.
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
