/*
 * Runs one of five coroutine bodies over a shared FilterSettings, chosen by caseIndex, with state
 * recording where a suspended body resumes. Cases 0, 1 and 2 each collect a source from the
 * settings' view-model objects into a ClearCacheContinuation of the same kind number. Case 3 hands
 * the binding's ad container, a key and a layout to AdSdkBootstrap.initialize. Case 4 runs an
 * AdLoadBlock through CoroutineLauncher.withContext, then passes a fresh case-3 handler and the
 * view lifecycle to a ConfirmActionListener on the main dispatcher. Each start goes through
 * invoke, which builds a fresh instance with create and runs its invokeSuspend.
 */
package pages;

import app.installer.ConfirmActionListener;

import ads.AdLoadBlock;
import ads.AdManager;

import app.ads.bootstrap.AdSdkBootstrap;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.uLzck9SuTyqXDJhHjDQGJOLebLqx2DRxOZSHGyJbSODaxc_2;

import bindings.PageBinding;

import com.google.android.gms.internal.ads.pb;
import com.dramevio.rich.filemanager.R;

import core.ResultChecks;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import dispatch.Dispatchers;

import events.ActivityOwner;

import flags.ContextFlags;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import launch.CoroutineDispatchers;
import error.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import scheduling.CoroutineContextType;
import scheduling.RecycleBinState;

import services.NotReadyFlowService;

import app.support.StringDecoder;

// One class holds five coroutine bodies; caseIndex selects which one runs.
public final class ActionHandler extends SuspendLambda implements Function2 {
    /**
     * 0 before the first run, 1 after the first suspension point, and 2 only in case 4, after its
     * second withContext call; any other value makes invokeSuspend throw IllegalStateException.
     */
    public int state;
    public final int caseIndex;
    public final FilterSettings scope;

    public ActionHandler(FilterSettings settings, Continuation completion, int index) {
        super(2, completion);
        this.caseIndex = index;
        this.scope = settings;
    }

    /**
     * Copies scope and the case number into a new instance with the given completion, so each
     * start has its own state; any index outside 0 to 3 becomes 4, e.g. an instance built with 7
     * yields one with caseIndex 4, which runs the same default body.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0:
                return new ActionHandler(scope, completion, 0);
            case 1:
                return new ActionHandler(scope, completion, 1);
            case 2:
                return new ActionHandler(scope, completion, 2);
            case 3:
                return new ActionHandler(scope, completion, 3);
            default:
                return new ActionHandler(scope, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        int caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        // Cases 0 and 1 report suspension whatever invokeSuspend returns, which matches their
        // bodies, since both return the suspended marker on every path that does not throw; cases
        // 2 to 4 pass on invokeSuspend's own answer, Unit when the body finished without
        // suspending.
        switch (caseIndex) {
            case 0:
                ((ActionHandler) create(coroutineScope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                ((ActionHandler) create(coroutineScope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                return ((ActionHandler) create(coroutineScope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((ActionHandler) create(coroutineScope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ActionHandler) create(coroutineScope, continuation)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            case 0: {
                int currentState = this.state;
                // A resume in state 1 leaves only by throwing, here and in case 1, so this
                // collection is never expected to end with a normal value.
                if (currentState != 0) {
                    if (currentState == 1) {
                        throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
                    }
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultChecks.throwOnFailure(result);
                FilterSettings settings = this.scope;
                LiveData statusData = ((AdOverlayController) settings.adOverlayController.getValue()).statusData;
                ClearCacheContinuation collector = new ClearCacheContinuation(settings, 0);
                // Set before collect so that, when the collector's suspension resumes this object,
                // the state check above takes the resume branch rather than starting a second
                // collection.
                this.state = 1;
                statusData.source.collect(collector, this);
                return suspended;
            }

            case 1: {
                int currentState = this.state;
                if (currentState != 0) {
                    if (currentState == 1) {
                        throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
                    }
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultChecks.throwOnFailure(result);
                FilterSettings settings = this.scope;
                MutableStateFlow actionFlow = ((NotReadyFlowService) settings.notReadyFlowService.getValue()).actionFlow;
                ClearCacheContinuation collector = new ClearCacheContinuation(settings, 1);
                this.state = 1;
                actionFlow.collect(collector, this);
                return suspended;
            }

            case 2: {
                int currentState = this.state;
                if (currentState == 0) {
                    ResultChecks.throwOnFailure(result);
                    FilterSettings settings = this.scope;
                    ActivityOwner activityOwner = ((AdOverlayController) settings.adOverlayController.getValue()).activityOwner;
                    ClearCacheContinuation collector = new ClearCacheContinuation(settings, 2);
                    this.state = 1;
                    // collect may finish without suspending; then the body falls through and
                    // returns Unit at once, the same value a later resume in state 1 returns after
                    // its result check.
                    if (activityOwner.collect(collector, this) == suspended) {
                        return suspended;
                    }
                } else if (currentState != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return UnitValue.INSTANCE;
            }

            case 3: {
                int currentState = this.state;
                if (currentState == 0) {
                    ResultChecks.throwOnFailure(result);
                    FrameLayout frameLayout = ((PageBinding) this.scope.getBinding()).adContainer;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String adKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // State 1 is set before the call, so a resumed initialize lands in the branch
                    // that only checks the result and returns Unit.
                    this.state = 1;
                    if (AdSdkBootstrap.initialize(frameLayout, adKey, R.layout.ch, this) == suspended) {
                        return suspended;
                    }
                } else if (currentState != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return UnitValue.INSTANCE;
            }

            default: {
                int currentState = this.state;
                Object unit = UnitValue.INSTANCE;
                FilterSettings settings = this.scope;
                if (currentState != 0) {
                    if (currentState != 1) {
                        if (currentState != 2) {
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        ResultChecks.throwOnFailure(result);
                        return unit;
                    }
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    Context context = settings.requireHostContext();
                    String adKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.state = 1;
                    ContextFlags.instance.getClass();
                    AdManager.lock.getClass();
                    AdManager adManager = AdManager.instance;
                    adManager.getClass();
                    CoroutineContextType dispatcher = CoroutineDispatchers.defaultDispatcher;
                    // AdLoadBlock runs through withContext with RecycleBinState.scope as its
                    // context and this object as continuation, so a suspension here resumes in
                    // state 1.
                    Object loadResult = CoroutineLauncher.withContext(RecycleBinState.scope,
                            new AdLoadBlock(adManager, adKey, context, null), this);
                    // Any value other than the suspended marker is replaced by Unit and dropped:
                    // the load's own result never reaches the later steps, and only a suspension
                    // returns early. On either route the body goes on to the lifecycle step below.
                    if (loadResult != suspended) {
                        loadResult = unit;
                    }
                    if (loadResult != suspended) {
                        loadResult = unit;
                    }
                    if ((loadResult != suspended ? unit : loadResult) == suspended) {
                        return suspended;
                    }
                }
                // A case-3 body with no completion of its own, given to ConfirmActionListener
                // together with the settings' view lifecycle.
                ActionHandler nextHandler = new ActionHandler(settings, null, 3);
                // State 2 makes a later resume take the branch that checks the result and returns
                // Unit, ending case 4.
                this.state = 2;
                uLzck9SuTyqXDJhHjDQGJOLebLqx2DRxOZSHGyJbSODaxc_2 lifecycle = settings.getViewLifecycle();
                CoroutineContextType dispatcher = CoroutineDispatchers.defaultDispatcher;
                // Returns Unit when the main-dispatcher call finishes without suspending;
                // otherwise it reports suspension and finishes on the state-2 resume.
                if (CoroutineLauncher.withContext(Dispatchers.main.immediate,
                        new ConfirmActionListener(lifecycle, nextHandler, null), this) != suspended) {
                    return unit;
                }
                return suspended;
            }
        }
    }
}
