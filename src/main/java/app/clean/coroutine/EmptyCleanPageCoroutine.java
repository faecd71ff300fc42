/*
 * Runs the background jobs of the empty-clean page as coroutine bodies, and the variant number
 * fixed at construction picks which of eight bodies runs. A caller starts one through invoke with
 * a scope and a continuation. invoke builds a fresh copy through create and runs its
 * invokeSuspend, a small state machine in which label 0 marks the first entry and label 1 marks
 * the resume after the single suspending call. Each body reaches its views, live data and listener
 * through the shared page object. Variant 0 dispatches the initial live data to the file view,
 * variants 1 to 3 collect the three step live data streams, 4 and 5 run the ad cache loader on the
 * IO dispatcher, 6 clears the root layout after a delay, and any higher variant loads an ad and
 * then cleans the page.
 */
package app.clean.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.KotlinNothingValueException;
import core.ResultUtils;
import core.UnitValue;
import listener.CompletionListener;

import callbacks.DispatchFunction;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.FileActionContinuation;

import app.ui.binding.FileDetailBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import ads.AdManager;
import ads.CacheLoader;

import app.ads.bootstrap.AdSdkBootstrap;
import app.support.StringDecoder;

import appstate.AppState;

import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage;
import com.dramevio.rich.filemanager.custom.FileView;

import kotlin.coroutines.Continuation;

import error.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import error.DispatcherProvider;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import flow.LiveData;

/**
 * Suspend lambdas for {@link EmptyCleanPage}; {@code variant} selects which body runs.
 */
public final class EmptyCleanPageCoroutine extends SuspendLambda implements Function2 {
    /**
     * The page every body reads from; create passes it unchanged to each new copy, so all copies
     * act on the same page.
     */
    public final EmptyCleanPage page;
    /**
     * Selects the body in create, invoke and invokeSuspend; 0 to 6 each have their own case, and
     * every other value falls to the default body.
     */
    public final int variant;
    /**
     * Resume point of the state machine: 0 before the first run, and set to 1 just before the
     * suspending call so that re-entry skips the setup; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;

    /**
     * The arity of 2 passed to the superclass matches invoke, which takes a scope and a
     * continuation.
     */
    public EmptyCleanPageCoroutine(EmptyCleanPage page, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.page = page;
    }

    /**
     * Builds a new instance with label 0 for the same page, so each launch starts its body from
     * the beginning; a variant of 7 or more becomes 7, which still lands in the default body.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                return new EmptyCleanPageCoroutine(page, completion, 0);
            case 1:
                return new EmptyCleanPageCoroutine(page, completion, 1);
            case 2:
                return new EmptyCleanPageCoroutine(page, completion, 2);
            case 3:
                return new EmptyCleanPageCoroutine(page, completion, 3);
            case 4:
                return new EmptyCleanPageCoroutine(page, completion, 4);
            case 5:
                return new EmptyCleanPageCoroutine(page, completion, 5);
            case 6:
                return new EmptyCleanPageCoroutine(page, completion, 6);
            default:
                return new EmptyCleanPageCoroutine(page, completion, 7);
        }
    }

    /**
     * Starts a fresh copy rather than this instance, so the label of a reused lambda never carries
     * over between launches.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (variant) {
            case 0:
                return ((EmptyCleanPageCoroutine) create(scope, continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
            case 1:
                ((EmptyCleanPageCoroutine) create(scope, continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
                // Variants 1 to 3 never finish their first run normally, because their bodies
                // always return the suspended marker, so invoke discards the result and reports
                // suspension directly.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                ((EmptyCleanPageCoroutine) create(scope, continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                ((EmptyCleanPageCoroutine) create(scope, continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                return ((EmptyCleanPageCoroutine) create(scope, continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
            case 5:
                return ((EmptyCleanPageCoroutine) create(scope, continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
            case 6:
                return ((EmptyCleanPageCoroutine) create(scope, continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((EmptyCleanPageCoroutine) create(scope, continuation))
                        .invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Every case follows the same pattern: on label 0 do the setup and make one suspending
        // call, and on label 1 continue from that call's result.
        switch (variant) {
            case 0: {
                Object COROUTINE_SUSPENDED;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Resume path: the dispatch call has finished, so the body only hands back
                    // Unit.
                    ResultUtils.checkFailure(value);
                    COROUTINE_SUSPENDED = UnitValue.INSTANCE;
                } else {
                    ResultUtils.checkFailure(value);
                    EmptyCleanPage emptyCleanPage = this.page;
                    CompletionListener completionListener = emptyCleanPage.completionListener;
                    LiveData liveData = emptyCleanPage.getStateHolder().initLive;
                    FileView fileView = ((FileDetailBinding) emptyCleanPage.getBinding()).fileView;
                    String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                    byte[] bytes = {};
                    Class<FileView> cls = FileView.class;
                    // Wraps a two-argument reference to a FileView method, found by class and name
                    // on this page's bound file view, for the listener to call with values from
                    // the initial live data.
                    DispatchFunction adaptedFunctionReference = new DispatchFunction(2, fileView, cls, name, StringDecoder.decode(bytes, new byte[]{}), 0, 18);
                    // Continuation object tied to the page; its argument 20 is passed as-is.
                    FileActionContinuation fileActionContinuation = new FileActionContinuation(emptyCleanPage, null, 20);
                    this.label = 1;
                    // If dispatch suspends, the marker is returned so the coroutine pauses and
                    // later resumes here with label 1; otherwise the body finishes at once with
                    // Unit.
                    if (completionListener.dispatch(liveData, adaptedFunctionReference, fileActionContinuation, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    COROUTINE_SUSPENDED = UnitValue.INSTANCE;
                }
                return COROUTINE_SUSPENDED;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.checkFailure(value);
                    // awaitUpdate is treated as never returning a value, so a resume at label 1
                    // can only end in this exception.
                    throw new KotlinNothingValueException();
                }
                    ResultUtils.checkFailure(value);
                int i2 = EmptyCleanPage.DEFAULT_CASE;
                EmptyCleanPage emptyCleanPage = this.page;
                LiveData liveData = emptyCleanPage.getStateHolder().stepOneLive;
                // The index given to CleanStateUpdater matches the stream being watched: 0 for
                // step one, 1 for step two and 2 for step three.
                CleanStateUpdater cleanStateUpdater = new CleanStateUpdater(emptyCleanPage, 0);
                this.label = 1;
                // The result is ignored and the suspended marker is always returned, so this body
                // stays parked on the step one channel.
                liveData.channel.awaitUpdate(cleanStateUpdater, this);
                return coroutineSingletons;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.checkFailure(value);
                    throw new KotlinNothingValueException();
                }
                    ResultUtils.checkFailure(value);
                int i3 = EmptyCleanPage.DEFAULT_CASE;
                EmptyCleanPage emptyCleanPage = this.page;
                LiveData liveData = emptyCleanPage.getStateHolder().stepTwoLive;
                // Same as variant 1, but it watches step two with updater index 1.
                CleanStateUpdater cleanStateUpdater = new CleanStateUpdater(emptyCleanPage, 1);
                this.label = 1;
                liveData.channel.awaitUpdate(cleanStateUpdater, this);
                return coroutineSingletons;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.checkFailure(value);
                    throw new KotlinNothingValueException();
                }
                    ResultUtils.checkFailure(value);
                int i4 = EmptyCleanPage.DEFAULT_CASE;
                EmptyCleanPage emptyCleanPage = this.page;
                LiveData liveData = emptyCleanPage.getStateHolder().stepThreeLive;
                // Same as variant 1, but it watches step three with updater index 2.
                CleanStateUpdater cleanStateUpdater = new CleanStateUpdater(emptyCleanPage, 2);
                this.label = 1;
                liveData.channel.awaitUpdate(cleanStateUpdater, this);
                return coroutineSingletons;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.Unit unitValue = UnitValue.INSTANCE;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.checkFailure(value);
                    // The loader already ran before the suspension, so resuming only returns Unit.
                    return unitValue;
                }
                    ResultUtils.checkFailure(value);
                EmptyCleanPage emptyCleanPage = this.page;
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                this.label = 1;
                AppState.INSTANCE.getClass();
                AdManager.Companion.getClass();
                AdManager adManager = AdManager.instance;
                adManager.getClass();
                CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                // Runs the loader on the IO dispatcher
                Object context = CoroutineLauncher.withContext(DispatcherProvider.io, new CacheLoader(adManager, key, emptyCleanPage, null), this);
                // A non-suspended result means the loader finished at once and the body ends
                // without a resume.
                if (context == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unitValue;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.Unit unitValue = UnitValue.INSTANCE;
                int i = this.label;
                EmptyCleanPage emptyCleanPage = this.page;
                if (i == 0) {
                    // Same loader call as variant 4, but this body goes on to notify the
                    // completion listener afterwards.
                    ResultUtils.checkFailure(value);
                    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.label = 1;
                    AppState.INSTANCE.getClass();
                    AdManager.Companion.getClass();
                    AdManager adManager = AdManager.instance;
                    adManager.getClass();
                    CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                    Object context = CoroutineLauncher.withContext(DispatcherProvider.io, new CacheLoader(adManager, key, emptyCleanPage, null), this);
                    // Only a real suspension returns here; an immediate result falls through to
                    // the completion call below.
                    if (context == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.checkFailure(value);
                }
                // Reached both after an immediate loader result and after a resume with label 1,
                // so the listener's complete is called once per finished load.
                emptyCleanPage.completionListener.complete(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return unitValue;
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.checkFailure(value);
                } else {
                    ResultUtils.checkFailure(value);
                    this.label = 1;
                    // Waits 500 milliseconds before clearing; if the delay suspends, the resume
                    // with label 1 skips straight to the removal.
                    if (CoroutineLauncher.delay(500L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ((FileDetailBinding) this.page.getBinding()).rootLayout.removeAllViews();
                // The root layout of the page binding is emptied on either path, after the delay
                // has passed.
                return UnitValue.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                EmptyCleanPage emptyCleanPage = this.page;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.checkFailure(value);
                } else {
                    ResultUtils.checkFailure(value);
                    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                    byte[] bytes = {};
                    Class<EmptyCleanPage> cls = EmptyCleanPage.class;
                    // Holds a reference to a no-argument EmptyCleanPage method, found by class and
                    // name, bound to this page and handed to the ad loader as its request config.
                    AdRequestConfig adRequestConfig = new AdRequestConfig(0, emptyCleanPage, cls, name, StringDecoder.decode(bytes, new byte[]{}), 0, 19);
                    this.label = 1;
                    // Loads an ad for the page under the decoded key; a suspension defers the
                    // cleanup until the resume with label 1.
                    if (AdSdkBootstrap.loadAdForActivity(emptyCleanPage, key, adRequestConfig, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Runs only after the ad load call has finished, whether it returned directly or
                // resumed later.
                EmptyCleanPage.cleanPage(emptyCleanPage);
                return UnitValue.INSTANCE;
            }
        }
    }
}
