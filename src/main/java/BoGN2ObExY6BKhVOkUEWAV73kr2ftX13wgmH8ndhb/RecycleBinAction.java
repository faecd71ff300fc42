/*
 * Runs one of seven coroutine jobs for the recycle-bin page inside a single suspend lambda, chosen
 * by caseIndex. create copies the page and index into a fresh instance bound to the caller's
 * continuation, and invoke builds that instance and starts invokeSuspend. invokeSuspend then moves
 * label from 0 to 1 across one suspension point. The jobs collect the view model's count or
 * selection stream, hand the item stream to the page's completion listener, load a cache entry on
 * the IO dispatcher, clear the card container after a delay, or load an ad and then refresh the
 * page.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb;

import app.filelist.adapter.FileListAdapter;
import ads.AdManager;
import ads.CacheLoaderTask;
import app.ui.binding.CardListBinding;
import app.ads.bootstrap.AdSdkBootstrap;
import com.google.android.gms.internal.ads.pb;
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage;
import kotlin.coroutines.Continuation;
import core.ResultUtils;
import core.UnitValue;
import error.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import error.DispatcherProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import flags.ContextFlags;
import functions.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import listener.CompletionListener;
import flow.LiveData;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.support.StringDecoder;
import app.util.AppUtils;

/**
 * The arity 2 passed to super matches invoke, which takes a CoroutineScope and a Continuation.
 */
public final class RecycleBinAction extends SuspendLambda implements TwoArgFunction {

    /**
     * Resume point of the state machine: 0 before the first suspension and 1 after it; any other
     * value makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final RecycleBinPage page;
    /**
     * Selects the job; values 0 to 5 each have their own branch, and every other value runs the
     * ad-and-refresh job.
     */
    public final int caseIndex;

    public RecycleBinAction(RecycleBinPage page, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.page = page;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored and only page and caseIndex carry over; an index outside 0
        // to 5 becomes 6, so caseIndex 9 yields an instance with index 6.
        switch (caseIndex) {
            case 0:
                return new RecycleBinAction(page, continuation, 0);
            case 1:
                return new RecycleBinAction(page, continuation, 1);
            case 2:
                return new RecycleBinAction(page, continuation, 2);
            case 3:
                return new RecycleBinAction(page, continuation, 3);
            case 4:
                return new RecycleBinAction(page, continuation, 4);
            case 5:
                return new RecycleBinAction(page, continuation, 5);
            default:
                return new RecycleBinAction(page, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (caseIndex) {
            // For the two collecting jobs, invokeSuspend's result is discarded and the caller is
            // told the lambda suspended, since those collections keep running.
            case 0:
                ((RecycleBinAction) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                ((RecycleBinAction) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                // The other jobs pass invokeSuspend's result straight back: COROUTINE_SUSPENDED,
                // or UnitValue.INSTANCE when the job finished without suspending.
                return ((RecycleBinAction) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((RecycleBinAction) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                return ((RecycleBinAction) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            case 5:
                return ((RecycleBinAction) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((RecycleBinAction) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch follows the same pattern. On label 0 it checks the incoming result for a
        // failure and sets label to 1 before the suspending call, so a resume lands in the second
        // branch. On label 1 it rethrows any failure carried by the resume value.
        switch (caseIndex) {
            case 0: {
                int currentLabel = this.label;
                if (currentLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                    int pageId = RecycleBinPage.pageId;
                    LiveData items = this.page.getViewModel().getCountLive();
                    CollectorLambda collector = new CollectorLambda(page, 0);
                    // label is set before collect so that a later resume goes to the label 1
                    // branch instead of starting collection again.
                    this.label = 1;
                    // Feeds the count stream to a CollectorLambda in mode 0; break then reaches
                    // the final return of COROUTINE_SUSPENDED, ignoring what collect returned.
                    items.observer.collect(collector, this);
                    break;
                } else if (currentLabel == 1) {
                    // The collection never completes normally, so resuming here is a failure.
                    throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
                } else {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Same as case 0, but collects the selection stream with CollectorLambda mode 1.
            case 1: {
                int currentLabel = this.label;
                if (currentLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                    int pageId = RecycleBinPage.pageId;
                    LiveData loading = this.page.getViewModel().getSelectingLive();
                    CollectorLambda collector = new CollectorLambda(page, 1);
                    this.label = 1;
                    loading.observer.collect(collector, this);
                    break;
                } else if (currentLabel == 1) {
                    // The collection never completes normally, so resuming here is a failure.
                    throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
                } else {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            case 2: {
                int currentLabel = this.label;
                if (currentLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                    RecycleBinPage recycleBinPage = this.page;
                    // The listener and adapter are read from the page when the job starts; the
                    // follow-up is built with a null continuation and index 0.
                    CompletionListener listener = recycleBinPage.completionListener;
                    LiveData status = recycleBinPage.getViewModel().getItemsLive();
                    FileListAdapter fileAdapter = recycleBinPage.adapter;
                    // AdapterReference in mode 2 wraps the page's file adapter and AppUtils.class;
                    // the listener receives it together with the items stream and the follow-up.
                    AdapterReference reference = new AdapterReference(2, fileAdapter, AppUtils.class, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
                    RecycleBinFollowUp followUp = new RecycleBinFollowUp(recycleBinPage, null, 0);
                    this.label = 1;
                    // If withContext suspends, the job returns COROUTINE_SUSPENDED and later
                    // resumes in the label 1 branch; otherwise it falls through and returns
                    // UnitValue.INSTANCE directly.
                    if (listener.withContext(status, reference, followUp, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (currentLabel == 1) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return UnitValue.INSTANCE;
            }
            // Loads a cache entry for the page through the AdManager singleton on the IO
            // dispatcher, then finishes with no further work.
            case 3: {
                int currentLabel = this.label;
                if (currentLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.label = 1;
                    // These getClass calls throw NullPointerException if the flags instance, the
                    // companion or the manager is null, so a missing AdManager fails here before
                    // any task starts.
                    ContextFlags.INSTANCE.getClass();
                    AdManager.Companion.getClass();
                    AdManager manager = AdManager.instance;
                    manager.getClass();
                    CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                    CoroutineDispatcher dispatcher = DispatcherProvider.io;
                    RecycleBinPage recycleBinPage = this.page;
                    // CacheLoaderTask receives the manager, the key and the page with a null
                    // continuation, and runs on DispatcherProvider.io, not on the default
                    // dispatcher read above.
                    if (CoroutineLauncher.withContext(dispatcher, new CacheLoaderTask(manager, key, recycleBinPage, null), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (currentLabel == 1) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return UnitValue.INSTANCE;
            }
            // Same cache load as case 3, but once it completes, whether at once or after resuming,
            // the page's completion listener receives a report.
            case 4: {
                int currentLabel = this.label;
                RecycleBinPage recycleBinPage = this.page;
                if (currentLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.label = 1;
                    ContextFlags.INSTANCE.getClass();
                    AdManager.Companion.getClass();
                    AdManager manager = AdManager.instance;
                    manager.getClass();
                    CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                    if (CoroutineLauncher.withContext(DispatcherProvider.io, new CacheLoaderTask(manager, key, recycleBinPage, null), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (currentLabel == 1) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Reached only after the cache task has finished without failure, because
                // throwOnFailure rethrows any failure first.
                recycleBinPage.completionListener.report(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return UnitValue.INSTANCE;
            }
            case 5: {
                int currentLabel = this.label;
                if (currentLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                    this.label = 1;
                    // Waits 500 ms; on resume the label 1 branch checks the result, and execution
                    // continues to clear the views.
                    if (CoroutineLauncher.delay(500L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (currentLabel == 1) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Empties the container of the page's CardListBinding; nothing is removed if the
                // delay resumes with a failure, because throwOnFailure throws first.
                databinding.RecycleBinBindingKt.getContainer((CardListBinding) this.page.getBinding()).removeAllViews();
                return UnitValue.INSTANCE;
            }
            // Covers index 6 and any other value outside 0 to 5: loads an ad for the page as an
            // activity, then refreshes the page.
            default: {
                int currentLabel = this.label;
                RecycleBinPage recycleBinPage = this.page;
                if (currentLabel == 0) {
                    ResultUtils.throwOnFailure(result);
                    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // AdRequestConfig in mode 0 points back at the page and at
                    // RecycleBinPage.class, and is passed to the ad loader along with the key.
                    AdRequestConfig reference = new AdRequestConfig(0, recycleBinPage, RecycleBinPage.class, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 1);
                    this.label = 1;
                    if (AdSdkBootstrap.loadAdForActivity(recycleBinPage, key, reference, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } else if (currentLabel == 1) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // refresh runs only after the ad load returns or resumes without failure.
                RecycleBinPage.refresh(recycleBinPage);
                return UnitValue.INSTANCE;
            }
        }
        // Reached only by the two collecting cases after break; it tells the caller the coroutine
        // remains suspended in collect.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
