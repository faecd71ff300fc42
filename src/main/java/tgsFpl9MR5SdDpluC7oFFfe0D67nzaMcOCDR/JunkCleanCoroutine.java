/*
 * Runs one of six short page-level coroutine bodies for the junk-clean page, picked by the id
 * given at construction: scanning the selected items, awaiting a result tied to the loading flow,
 * collecting the count flow, running a file task on the io dispatcher and then reporting
 * completion, playing the animation after a short delay, and loading an ad before closing the
 * page. create copies the page and id into a fresh instance, and invoke builds one and runs its
 * invokeSuspend. invokeSuspend branches first on id, then on label as a two-step state machine:
 * label 0 starts the work and sets label 1 before the suspending call, and label 1 finishes after
 * resumption.
 */
package tgsFpl9MR5SdDpluC7oFFfe0D67nzaMcOCDR;

import kotlinx.coroutines.CoroutineDispatcher;
import core.UnitValue;

import kotlin.KotlinNothingValueException;
import core.ResultUtils;
import callbacks.DispatchFunction;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig;

import app.ui.binding.ListPanelBinding;

import com.dramevio.rich.filemanager.base.BasePage;
import com.dramevio.rich.filemanager.clean.junk.JunkCleanPage;
import com.dramevio.rich.filemanager.custom.LifecycleLottieView;

import kotlin.Unit;
import java.util.LinkedHashSet;

import error.CoroutineLauncher;
import error.DispatcherProvider;

import app.support.StringDecoder;

import functions.Function2;

import flow.LiveData;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.media.saver.MediaSaveCoroutine;
import app.ads.bootstrap.AdSdkBootstrap;
import app.util.AppUtils;
import ads.FileOpsHelper;
import ads.FileOpsTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import listener.CompletionListener;
import AlveLor.FileListAdapter;
import app.coroutine.obf.CoroutineBranchTask;

/**
 * A single class serves as several lambdas, so every method must switch on id in the same way to
 * keep each body matched with its own create and invoke path.
 */
public final class JunkCleanCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resumption state: 0 means not yet started and 1 means resumed after the one suspending call.
     * Any other value reaches the IllegalStateException branch.
     */
    public int label;
    /**
     * Body selector, fixed at construction and copied unchanged by create.
     */
    public final int id;
    public final JunkCleanPage page;

    /**
     * The arity 2 passed to super matches the two arguments of Function2.invoke, which are the
     * receiver and the continuation.
     */
    public JunkCleanCoroutine(JunkCleanPage junkCleanPage, Continuation continuation2, int n) {
        super(2, continuation2);
        this.id = n;
        this.page = junkCleanPage;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        // Ids 0 to 4 are copied as they are, and any other id becomes 5, which invokeSuspend also
        // routes to its default body. For example, id 9 produces an instance with id 5.
        switch (this.id) {
            case 0: {
                return new JunkCleanCoroutine(this.page, continuation2, 0);
            }
            case 1: {
                return new JunkCleanCoroutine(this.page, continuation2, 1);
            }
            case 2: {
                return new JunkCleanCoroutine(this.page, continuation2, 2);
            }
            case 3: {
                return new JunkCleanCoroutine(this.page, continuation2, 3);
            }
            case 4: {
                return new JunkCleanCoroutine(this.page, continuation2, 4);
            }
            default: {
                return new JunkCleanCoroutine(this.page, continuation2, 5);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is handed to create, which ignores it, so only the continuation
        // matters here.
        switch (this.id) {
            case 0: {
                return ((JunkCleanCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((JunkCleanCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            // This branch discards the body's return and always reports suspension, which matches
            // body 2 never finishing normally.
            case 2: {
                ((JunkCleanCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 3: {
                return ((JunkCleanCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((JunkCleanCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((JunkCleanCoroutine)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.id) {
            case 0: {
                int n2 = this.label;
                if (n2 != 0) {
                    if (n2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Resumed path: the value delivered to the continuation is checked by
                    // throwOnFailure, and then the body ends with unit.
                    ResultUtils.throwOnFailure(object);
                    return UnitValue.INSTANCE;
                }
                    ResultUtils.throwOnFailure(object);
                int state = JunkCleanPage.initialState;
                JunkCleanPage junkCleanPage = this.page;
                StorageScanner viewModel = junkCleanPage.getViewModel();
                LinkedHashSet set = junkCleanPage.adapter.selectedItems;
                // label is set before the call so that, when scanPaths resumes this continuation,
                // invokeSuspend takes the label-1 path instead of starting the scan again.
                this.label = 1;
                // The adapter's selectedItems set is passed directly, so the scan works on
                // whatever the user selected when this body starts.
                if (viewModel.scanPaths(set, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                    return UnitValue.INSTANCE;
            }
            case 1: {
                int n2 = this.label;
                if (n2 != 0) {
                    if (n2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.throwOnFailure(object);
                    return UnitValue.INSTANCE;
                }
                    ResultUtils.throwOnFailure(object);
                JunkCleanPage junkCleanPage = this.page;
                CompletionListener listener = junkCleanPage.listener;
                LiveData loading = junkCleanPage.getViewModel().loadingFlow;
                FileListAdapter adapter = junkCleanPage.adapter;
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                byte[] items = {};
                Class<AppUtils> clazz2 = AppUtils.class;
                String cls = StringDecoder.decode(items, new byte[]{});
                // The request bundles the list adapter with the AppUtils class and the decoded
                // strings. The integer arguments are passed exactly as written.
                DispatchFunction request = new DispatchFunction(2, adapter, clazz2, tag, cls, 1, 20);
                MediaSaveCoroutine block = new MediaSaveCoroutine(junkCleanPage, null, 7);
                this.label = 1;
                // awaitResult gets the view model's loading flow, the request, and a
                // MediaSaveCoroutine with id 7 bound to the same page. The body returns unit
                // whether the call completes at once or resumes later.
                if (listener.awaitResult(loading, request, block, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                    return UnitValue.INSTANCE;
            }
            case 2: {
                int n3 = this.label;
                if (n3 != 0) {
                    if (n3 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.throwOnFailure(object);
                    // A resume at label 1 can only end in an exception, because the collection has
                    // no normal result to continue with.
                    throw new KotlinNothingValueException();
                }
                    ResultUtils.throwOnFailure(object);
                int state = JunkCleanPage.initialState;
                JunkCleanPage junkCleanPage = this.page;
                LiveData count = junkCleanPage.getViewModel().countFlow;
                // Each value from countFlow is handled by this CoroutineBranchTask with id 7,
                // which is bound to the page.
                CoroutineBranchTask junkCleanCoroutineScope = new CoroutineBranchTask(7, junkCleanPage);
                this.label = 1;
                // the collection never completes normally, so the coroutine stays suspended
                count.collect(junkCleanCoroutineScope, this);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 3: {
                int n = this.label;
                JunkCleanPage junkCleanPage = this.page;
                if (n != 0) {
                    if (n != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // After a resume, control falls through to onCompleted, so the completion
                    // callback runs once whether or not withContext suspended.
                    ResultUtils.throwOnFailure(object);
                } else {
                    ResultUtils.throwOnFailure(object);
                    String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.label = 1;
                    FileOpsHelper helper = FileOpsHelper.INSTANCE;
                    CoroutineDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                    // The FileOpsTask runs on the io dispatcher. Its result is compared only with
                    // the suspension marker and is otherwise unused.
                    Object result = CoroutineLauncher.withContext(DispatcherProvider.io,
                            new FileOpsTask(helper, name, junkCleanPage, null), this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                // The listener is notified only after the io task has returned, never before it.
                junkCleanPage.listener.onCompleted(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return UnitValue.INSTANCE;
            }
            case 4: {
                int n2 = this.label;
                if (n2 != 0) {
                    if (n2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.throwOnFailure(object);
                } else {
                    ResultUtils.throwOnFailure(object);
                    this.label = 1;
                    // The 500 ms delay holds back the animation. Both the immediate path and the
                    // resumed path then cast the binding to ListPanelBinding and play the lottie
                    // view in its contentSlot.
                    if (CoroutineLauncher.delay(500L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                ((LifecycleLottieView) ((ListPanelBinding) this.page.getBinding()).contentSlot.lottieView).play();
                    return UnitValue.INSTANCE;
            }
            default: {
                int n2 = this.label;
                // The same page, held as its BasePage type, is used both for the ad load and for
                // the final close.
                BasePage basePage = this.page;
                if (n2 != 0) {
                    if (n2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ResultUtils.throwOnFailure(object);
                } else {
                    ResultUtils.throwOnFailure(object);
                    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String signature = StringDecoder.decode(new byte[]{}, new byte[]{});
                    JunkCleanPage junkCleanPage = this.page;
                    // The config carries the page instance and the JunkCleanPage class along with
                    // the decoded name and signature strings.
                    AdRequestConfig config = new AdRequestConfig(0, junkCleanPage, JunkCleanPage.class, name, signature, 0, 21);
                    this.label = 1;
                    // The page closes only after the ad load returns, either immediately or
                    // through resumption with label 1, and never while it is still suspended.
                    if (AdSdkBootstrap.loadAdForActivity(basePage, key, config, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                basePage.close();
                    return UnitValue.INSTANCE;
            }
        }
    }
}
