/*
 * Runs seven coroutine bodies for a RecentFilePage, with one instance per body chosen by id. Each
 * body is a two-step state machine driven by label. At label 0 it starts one suspending call, sets
 * label to 1 and returns COROUTINE_SUSPENDED if that call suspended. When resumed with label 1 it
 * checks the resume value and finishes. The bodies do the following: feed recent data into the
 * adapter, collect two view-model streams into RecentPageVisibility observers, run CacheLoader on
 * the io dispatcher, clear the root views after a delay, and load an ad before calling
 * ListItemData.
 */
package app.recent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.KotlinNothingValueException;
import core.ResultUtils;
import core.UnitValue;
import listener.CompletionListener;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig;
import callbacks.DispatchFunction;


import app.ui.binding.MainContentBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.dramevio.rich.filemanager.file.recent.RecentFilePage;

import error.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import error.DispatcherProvider;

import app.support.StringDecoder;


import flow.LiveData;

import ads.AdManager;
import ads.CacheLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.adapter.ViewTypeAdapter;


import app.ads.bootstrap.AdSdkBootstrap;

// Suspend blocks of RecentFilePage; id selects which block runs.
public final class RecentPageSuspendLambda extends SuspendLambda implements functions.Function2 {
    /**
     * Resume point of the state machine. It is 0 before the first run and 1 after the suspending
     * call has started; any other value makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    /**
     * Selects the body run by invokeSuspend. Values 0 to 5 pick their own case, and every other
     * value falls to the default branch, which create also normalises to 6.
     */
    public final int id;
    /**
     * Page whose view model, adapter, binding and listener every body reads; it is passed
     * unchanged to each copy made by create.
     */
    public final RecentFilePage this$0;

    /**
     * The arity 2 given to SuspendLambda matches the two arguments of invoke: the scope and the
     * continuation.
     */
    public RecentPageSuspendLambda(RecentFilePage recentFilePage, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.this$0 = recentFilePage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (id) {
            case 0:
                return new RecentPageSuspendLambda(this$0, continuation, 0);
            case 1:
                return new RecentPageSuspendLambda(this$0, continuation, 1);
            case 2:
                return new RecentPageSuspendLambda(this$0, continuation, 2);
            case 3:
                return new RecentPageSuspendLambda(this$0, continuation, 3);
            case 4:
                return new RecentPageSuspendLambda(this$0, continuation, 4);
            case 5:
                return new RecentPageSuspendLambda(this$0, continuation, 5);
            default:
                return new RecentPageSuspendLambda(this$0, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                return ((RecentPageSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            // Cases 1 and 2 discard the result of invokeSuspend and return COROUTINE_SUSPENDED,
            // because their collect bodies never complete with a value.
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                ((RecentPageSuspendLambda) create(coroutineScope2, continuation2)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                ((RecentPageSuspendLambda) create(coroutineScope3, continuation3)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                Continuation continuation4 = (Continuation) obj2;
                return ((RecentPageSuspendLambda) create(coroutineScope4, continuation4)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                Continuation continuation5 = (Continuation) obj2;
                return ((RecentPageSuspendLambda) create(coroutineScope5, continuation5)).invokeSuspend(UnitValue.INSTANCE);
            case 5:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                Continuation continuation6 = (Continuation) obj2;
                return ((RecentPageSuspendLambda) create(coroutineScope6, continuation6)).invokeSuspend(UnitValue.INSTANCE);
            default:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                Continuation continuation7 = (Continuation) obj2;
                return ((RecentPageSuspendLambda) create(coroutineScope7, continuation7)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (id) {
            case 0:
                int i = this.label;
                if (i == 0) {
                    ResultUtils.throwOnFailure(obj);
                    RecentFilePage recentFilePage = this.this$0;
                    CompletionListener completionListener = recentFilePage.completionListener;
                    LiveData liveData = recentFilePage.getViewModel().recentLiveData;
                    ViewTypeAdapter adapter = recentFilePage.adapter;
                    String str = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Wraps the adapter as the dispatch target that completionListener.execute
                    // uses for the live data it handles.
                    DispatchFunction dispatchRequest = new DispatchFunction(2, adapter, ViewTypeAdapter.class, str, str2, 1, 12);
                    AdRequestConfig adRequestConfig = new AdRequestConfig(recentFilePage, null, 15);
                    // The label is set before the call, so a later resume enters the label-1
                    // branch instead of starting the work again.
                    this.label = 1;
                    // If execute returns without suspending, control falls through and the body
                    // finishes with Unit at once.
                    if (completionListener.execute(liveData, dispatchRequest, adRequestConfig, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (i != 1) {
                    // Only labels 0 and 1 are valid; any other value means the instance was
                    // resumed in a state it never set.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                return UnitValue.INSTANCE;
            case 1:
                int i2 = this.label;
                if (i2 == 0) {
                    ResultUtils.throwOnFailure(obj);
                    // Streams the view model's liveData into a RecentPageVisibility observer built
                    // with mode 0.
                    LiveData liveData2 = this.this$0.getViewModel().liveData;
                    int i3 = RecentFilePage.initMarker;
                    RecentPageVisibility recentPageSAFJetpackAda = new RecentPageVisibility(this.this$0, 0);
                    this.label = 1;
                    // The return value of collect is ignored. The block always returns
                    // COROUTINE_SUSPENDED afterwards and ends only by cancellation or failure.
                    liveData2.collect(recentPageSAFJetpackAda, this);
                } else if (i2 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // Resuming after collect is treated as impossible, so even a successful resume
                    // ends in KotlinNothingValueException.
                    throw new KotlinNothingValueException();
                }
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                int i22 = this.label;
                if (i22 == 0) {
                    ResultUtils.throwOnFailure(obj);
                    // This case is the same as case 1, but it reads dataLiveData and builds the
                    // observer with mode 1.
                    LiveData liveData22 = this.this$0.getViewModel().dataLiveData;
                    int i32 = RecentFilePage.initMarker;
                    RecentPageVisibility recentPageSAFJetpackAda2 = new RecentPageVisibility(this.this$0, 1);
                    this.label = 1;
                    liveData22.collect(recentPageSAFJetpackAda2, this);
                } else if (i22 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ResultUtils.throwOnFailure(obj);
                    throw new KotlinNothingValueException();
                }
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                int i4 = this.label;
                // Unit is read once so both the direct-return path and the resume path give back
                // the same value.
                Object unit = UnitValue.INSTANCE;
                if (i4 == 0) {
                    ResultUtils.throwOnFailure(obj);
                    String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.label = 1;
                    AdManager adManager = AdManager.instance;
                    CoroutineDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                    CoroutineDispatcher ioScheduler = DispatcherProvider.io;
                    RecentFilePage recentFilePage2 = this.this$0;
                    // CacheLoader runs on DispatcherProvider.io with the AdManager instance, the
                    // decoded string and the page. This coroutine waits until it finishes.
                    Object result = CoroutineLauncher.withContext(ioScheduler,
                            new CacheLoader(adManager, str3, recentFilePage2, null), this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (i4 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                return unit;
            case 4:
                int i5 = this.label;
                Object unit2 = UnitValue.INSTANCE;
                // The page is read before the branch because onComplete needs it on both the
                // direct path and the resume path.
                RecentFilePage recentFilePage3 = this.this$0;
                if (i5 == 0) {
                    ResultUtils.throwOnFailure(obj);
                    String str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.label = 1;
                    AdManager adManager2 = AdManager.instance;
                    CoroutineDispatcher dispatcher2 = DispatcherProvider.defaultDispatcher;
                    // This case runs the same io-dispatched CacheLoader as case 3, then adds a
                    // completion notice.
                    Object result2 = CoroutineLauncher.withContext(DispatcherProvider.io,
                            new CacheLoader(adManager2, str4, recentFilePage3, null), this);
                    if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (i5 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                // The notice is reached only after the load returns without throwing, whether it
                // finished directly or after a resume.
                recentFilePage3.completionListener.onComplete(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return unit2;
            case 5:
                int i6 = this.label;
                if (i6 == 0) {
                    ResultUtils.throwOnFailure(obj);
                    this.label = 1;
                    // The body waits 500 milliseconds and then removes every child view of the
                    // binding root. This happens both when the delay returns at once and when it
                    // suspends and resumes.
                    if (CoroutineLauncher.delay(500L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (i6 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                ((MainContentBinding) this.this$0.getBinding()).root.removeAllViews();
                return UnitValue.INSTANCE;
            default:
                int i7 = this.label;
                RecentFilePage recentFilePage4 = this.this$0;
                if (i7 == 0) {
                    ResultUtils.throwOnFailure(obj);
                    String str5 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String str6 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String str7 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The request names the page and RecentFilePage.class as its target, together
                    // with two decoded strings.
                    AdRequestConfig pageDispatchRequest = new AdRequestConfig(0, recentFilePage4, RecentFilePage.class, str6, str7, 0, 12);
                    this.label = 1;
                    // The ad load is keyed by the page and a decoded string. If it suspends, the
                    // list refresh below waits until resumption.
                    if (AdSdkBootstrap.loadAdForActivity(recentFilePage4, str5, pageDispatchRequest, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (i7 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                // ListItemData runs only after the ad load has returned or resumed without
                // failure, so a failed load skips it.
                RecentFilePage.ListItemData(recentFilePage4);
                return UnitValue.INSTANCE;
        }
    }
}
