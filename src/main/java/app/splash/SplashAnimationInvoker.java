/*
 * Packs two boolean flags into a kotlin Pair from a three-argument suspend lambda. invoke casts
 * its first argument to loading and its second to visible, binds a fresh instance to the given
 * continuation, then runs invokeSuspend at once, which returns Pair(loading, visible) with loading
 * first.
 */
package app.splash;

import kotlin.Pair;
import kotlin.ResultKt;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SplashAnimationInvoker extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean visible;
    public boolean loading;

    public SplashAnimationInvoker(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        boolean loadingValue = (Boolean) object;
        boolean visibleValue = (Boolean) object2;
        Continuation continuation = (Continuation) object3;
        // A new instance per call keeps each call's flags apart, and the 3 passed to super matches
        // the three arguments.
        SplashAnimationInvoker invoker = new SplashAnimationInvoker(3, continuation);
        invoker.loading = loadingValue;
        invoker.visible = visibleValue;
        return invoker.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        boolean bl = this.loading;
        boolean bl2 = this.visible;
        ResultKt.throwOnFailure(object);
        return new Pair(bl, bl2);
    }
}
