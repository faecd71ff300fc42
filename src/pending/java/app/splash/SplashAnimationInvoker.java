package app.splash;

import app.continuation.ContextHost;
import app.core.EventData;
import app.core.ReflectionHelper;
import kotlin.Unit;
import app.coroutines.SuspendTask;
import app.resume.ResumeHandle;

public final class SplashAnimationInvoker extends SuspendTask implements ContextHost {
    public boolean visible;
    public boolean loading;

    public SplashAnimationInvoker(int n, ResumeHandle continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        boolean loadingValue = (Boolean) object;
        boolean visibleValue = (Boolean) object2;
        ResumeHandle continuation = (ResumeHandle) object3;
        SplashAnimationInvoker invoker = new SplashAnimationInvoker(3, continuation);
        invoker.loading = loadingValue;
        invoker.visible = visibleValue;
        return invoker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        boolean bl = this.loading;
        boolean bl2 = this.visible;
        ReflectionHelper.throwOnFailure(object);
        return new EventData(bl, bl2);
    }
}
