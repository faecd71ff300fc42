package lanlaLor;

import kotlinx.coroutines.CoroutineDispatcher;
import core.UnitValue;

import kotlin.KotlinNothingValueException;
import core.ResultUtils;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig;
import callbacks.DispatchFunction;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.FileActionContinuation;

import listener.CompletionListener;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.binding.FileItemBinding;

import flags.ContextFlags;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import ads.AdManager;
import ads.CacheLoader;

import app.ads.bootstrap.AdSdkBootstrap;

import app.support.StringDecoder;

import com.dramevio.rich.filemanager.bigfile.BigFilePage;
import com.dramevio.rich.filemanager.custom.FileView;

import kotlin.Unit;
import error.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import error.DispatcherProvider;


import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;

import flow.LiveData;

/**
 * Suspend lambdas run for a {@link BigFilePage}; {@code caseIndex} selects which body runs.
 */
public final class PageClearCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Selects which of the seven bodies runs in create, invoke and invokeSuspend, and is fixed at
     * construction. Values 0 to 5 have their own case, and every other value runs the default
     * body, which create always rebuilds with index 6.
     */
    public final int caseIndex;
    /**
     * Resume point of the state machine. 0 means the body has not started and 1 means it is
     * waiting on its single suspending call. Any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    /**
     * The page every body reads from or acts on. It is carried unchanged into each instance that
     * create builds.
     */
    public final BigFilePage page;

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new PageClearCoroutine(this.page, continuation, 0);
            case 1:
                return new PageClearCoroutine(this.page, continuation, 1);
            case 2:
                return new PageClearCoroutine(this.page, continuation, 2);
            case 3:
                return new PageClearCoroutine(this.page, continuation, 3);
            case 4:
                return new PageClearCoroutine(this.page, continuation, 4);
            case 5:
                return new PageClearCoroutine(this.page, continuation, 5);
            default:
                return new PageClearCoroutine(this.page, continuation, 6);
        }
    }

    public PageClearCoroutine(BigFilePage page, Continuation continuation, int caseIndex) {
        // The arity 2 handed to SuspendLambda matches the (scope, continuation) pair that invoke
        // receives.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.page = page;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object scope, Object continuation) {
        switch (this.caseIndex) {
            case 0:
                return ((PageClearCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((PageClearCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                ((PageClearCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                return ((PageClearCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PageClearCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PageClearCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PageClearCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                int fileStateLabel = this.label;
                if (fileStateLabel != 0) {
                    if (fileStateLabel == 1) {
                        // Resumed after submitAndWait: a failure is rethrown here, otherwise
                        // control goes on to return Unit.
                        ResultUtils.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                } else {
                        // Even on a fresh start, a failed incoming result aborts before any work
                        // is done.
                        ResultUtils.throwOnFailure(result);
                    BigFilePage bigFilePage = this.page;
                    // Gathers the page's pageBuffer listener, the view model's fileState data and
                    // the binding's fileView for the submitAndWait call below.
                    CompletionListener completionListener = bigFilePage.pageBuffer;
                    LiveData fileStateData = bigFilePage.getViewModel().fileState;
                    FileView fileView = ((FileItemBinding) bigFilePage.getBinding()).fileView;
                    String refName = StringDecoder.decode(new byte[0], new byte[0]);
                    byte[] refSignatureBytes = new byte[0];
                    Class<FileView> fileViewClass = FileView.class;
                    String refSignature = StringDecoder.decode(refSignatureBytes, new byte[0]);
                    // The fileView, its class and the two decoded strings are packed into a
                    // DispatchFunction that is passed as the second argument of submitAndWait.
                    DispatchFunction callableRef = new DispatchFunction(2, fileView, fileViewClass, refName, refSignature, 0, 14);
                    FileActionContinuation fileActionContinuation = new FileActionContinuation(bigFilePage, null, 16);
                    // Set before the call so that a later resume enters the branch that checks for
                    // label 1.
                    this.label = 1;
                    // Any return other than COROUTINE_SUSPENDED means submitAndWait finished
                    // without suspending, so the body goes straight on to return Unit.
                    if (completionListener.submitAndWait(fileStateData, callableRef, fileActionContinuation, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                int pageStateLabel = this.label;
                if (pageStateLabel != 0) {
                    if (pageStateLabel == 1) {
                        ResultUtils.throwOnFailure(result);
                    // A successful resume still never returns normally here, since the code treats
                    // the collection as never ending. Only a failure (rethrown) or
                    // KotlinNothingValueException can leave this branch.
                    throw new KotlinNothingValueException();
                    }
                    throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                        ResultUtils.throwOnFailure(result);
                int pageCount = BigFilePage.pageCount;
                BigFilePage statePage = this.page;
                LiveData pageStateData = statePage.getViewModel().pageState;
                // Mode 0 of BigFileStateUpdater handles pageState; case 2 builds the same updater
                // with mode 1 for itemState.
                BigFileStateUpdater pageStateUpdater = new BigFileStateUpdater(statePage, 0);
                this.label = 1;
                // The return of collect is not checked; the body always reports itself suspended.
                pageStateData.collect(pageStateUpdater, this);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                int itemStateLabel = this.label;
                if (itemStateLabel != 0) {
                    if (itemStateLabel == 1) {
                        ResultUtils.throwOnFailure(result);
                    throw new KotlinNothingValueException();
                    }
                    throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                        ResultUtils.throwOnFailure(result);
                int itemPageCount = BigFilePage.pageCount;
                BigFilePage itemPage = this.page;
                LiveData itemStateData = itemPage.getViewModel().itemState;
                BigFileStateUpdater itemStateUpdater = new BigFileStateUpdater(itemPage, 1);
                this.label = 1;
                itemStateData.collect(itemStateUpdater, this);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                int loadLabel = this.label;
                // Cases 3 and 4 share the same load step; case 4 then also deletes a directory
                // once it finishes.
                if (loadLabel != 0) {
                    if (loadLabel == 1) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                } else {
                        ResultUtils.throwOnFailure(result);
                    String loadName = StringDecoder.decode(new byte[0], new byte[0]);
                    // The label is moved to 1 before the getClass calls below. A null singleton
                    // makes them throw NullPointerException, which aborts the body at that point.
                    this.label = 1;
                    ContextFlags.INSTANCE.getClass();
                    AdManager.lock.getClass();
                    AdManager adManager = AdManager.instance;
                    adManager.getClass();
                    CoroutineDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                    CoroutineDispatcher context = DispatcherProvider.io;
                    // The loader receives the AdManager instance, the decoded name and the page.
                    // withContext runs it on DispatcherProvider.io with this coroutine as
                    // continuation.
                    CacheLoader cacheLoader = new CacheLoader(adManager, loadName, this.page, null);
                    // When withContext does not suspend, the result is Unit at once; otherwise
                    // resumption arrives through the label-1 branch above.
                    if (CoroutineLauncher.withContext(context, cacheLoader, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return UnitValue.INSTANCE;
            case 4:
                int cleanupLabel = this.label;
                if (cleanupLabel != 0) {
                    if (cleanupLabel == 1) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                } else {
                        ResultUtils.throwOnFailure(result);
                    String cleanupName = StringDecoder.decode(new byte[0], new byte[0]);
                    // This step mirrors the load in case 3: same singletons, same io context, same
                    // CacheLoader shape.
                    this.label = 1;
                    ContextFlags.INSTANCE.getClass();
                    AdManager.lock.getClass();
                    AdManager cleanupAdManager = AdManager.instance;
                    cleanupAdManager.getClass();
                    CoroutineDispatcher cleanupDispatcher = DispatcherProvider.defaultDispatcher;
                    CoroutineDispatcher cleanupContext = DispatcherProvider.io;
                    CacheLoader cleanupLoader = new CacheLoader(cleanupAdManager, cleanupName, this.page, null);
                    if (CoroutineLauncher.withContext(cleanupContext, cleanupLoader, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                // Reached only after withContext has completed, either directly or after
                // resumption. So the directory is deleted only after the loader has finished,
                // never while it runs.
                CompletionListener pageBuffer = this.page.pageBuffer;
                String dirName = StringDecoder.decode(new byte[0], new byte[0]);
                // deleteDir is called on the page's pageBuffer with a freshly decoded name.
                pageBuffer.deleteDir(dirName);
                return UnitValue.INSTANCE;
            case 5:
                int delayLabel = this.label;
                if (delayLabel != 0) {
                    if (delayLabel == 1) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                } else {
                        ResultUtils.throwOnFailure(result);
                    this.label = 1;
                    // Waits 500 milliseconds before clearing. The binding's root then has all its
                    // child views removed, either right after a non-suspending return or after the
                    // resume through label 1.
                    if (CoroutineLauncher.delay(500L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                ((FileItemBinding) this.page.getBinding()).root.removeAllViews();
                return UnitValue.INSTANCE;
        }
        // Default body, run for caseIndex 6 and any value outside 0 to 5. It loads an ad for the
        // page and then clears its pages.
        int currentLabel = this.label;
        BigFilePage bigFilePage = this.page;
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                        ResultUtils.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
        } else {
                        ResultUtils.throwOnFailure(result);
            String loadName = StringDecoder.decode(new byte[0], new byte[0]);
            String refName = StringDecoder.decode(new byte[0], new byte[0]);
            byte[] refSignatureBytes = new byte[0];
            Class<BigFilePage> pageClass = BigFilePage.class;
            String refSignature = StringDecoder.decode(refSignatureBytes, new byte[0]);
            // The page, its class and the two decoded strings are packed into an AdRequestConfig
            // with arity 0, which is passed to the ad load call.
            AdRequestConfig actionRef = new AdRequestConfig(0, bigFilePage, pageClass, refName, refSignature, 0, 14);
            this.label = 1;
            // loadAdForActivity gets the page, the decoded load name and that config, with this
            // coroutine as continuation.
            if (AdSdkBootstrap.loadAdForActivity(bigFilePage, loadName, actionRef, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // clearPages runs only once the ad load has returned without suspending or has resumed
        // this coroutine with a success.
        BigFilePage.clearPages(bigFilePage);
                return UnitValue.INSTANCE;
    }
}
