/*
 * Runs one of eight coroutine bodies for a category page, chosen by the variant fixed at
 * construction. Each body is a two-state machine: label 0 does the setup and starts one suspending
 * call, and label 1 handles the resumed result. Variant 0 passes the view model's load state to
 * the page buffer. Variants 1 to 3 collect the result, file and error state flows. Variants 4 and
 * 5 run a cache loader on the IO dispatcher, and 5 then refreshes the page buffer; variant 6 waits
 * and then clears the container, and the last loads an ad and then finishes the activity.
 */
package app.analytics.eventlog;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig;
import references.CategoryPageHandler;
import references.DispatchReference;

import app.ui.binding.FileBrowserBinding;

import android.app.Activity;

import com.google.android.gms.internal.ads.pb;
import com.dramevio.rich.filemanager.custom.FileView;
import com.dramevio.rich.filemanager.file.category.CategoryPage;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import error.CoroutineLauncher;
import error.DispatcherProvider;

import app.support.StringDecoder;

import kotlin.coroutines.Continuation;
import state.ObservableState;

import ads.AdManager;
import ads.CacheLoader;

import app.ads.bootstrap.AdSdkBootstrap;

import listener.CompletionListener;


import kotlin.coroutines.intrinsics.CoroutineSingletons;


/**
 * Function2 lets a coroutine builder call invoke with a receiver and a continuation; create makes
 * a fresh instance per launch, so every run starts with label 0.
 */
public final class CategoryPageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State of the machine: 0 before the first step, 1 after the single suspending call has been
     * started; any other value makes the body throw.
     */
    public int label;
    // selects which of the page's coroutine bodies this instance runs
    public final int variant;
    /**
     * The page is shared with every copy made by create, and all bodies read its view model,
     * binding or pageBuffer through it.
     */
    public final CategoryPage page;

    /**
     * The arity 2 passed to the superclass matches the two arguments of Function2.invoke.
     */
    public CategoryPageLambda(CategoryPage category_page, Continuation continuation2, int variant) {
        super(2, continuation2);
        this.variant = variant;
        this.page = category_page;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        // The receiver object is ignored and only page and variant carry over; any variant outside
        // 0 to 6 becomes 7, so it runs the default body.
        switch (this.variant) {
            case 0:
                return new CategoryPageLambda(this.page, continuation2, 0);
            case 1:
                return new CategoryPageLambda(this.page, continuation2, 1);
            case 2:
                return new CategoryPageLambda(this.page, continuation2, 2);
            case 3:
                return new CategoryPageLambda(this.page, continuation2, 3);
            case 4:
                return new CategoryPageLambda(this.page, continuation2, 4);
            case 5:
                return new CategoryPageLambda(this.page, continuation2, 5);
            case 6:
                return new CategoryPageLambda(this.page, continuation2, 6);
            default:
                return new CategoryPageLambda(this.page, continuation2, 7);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Variants 0 and 4 to 7 return whatever invokeSuspend returns, either COROUTINE_SUSPENDED
        // or Unit when nothing suspended.
        switch (this.variant) {
            case 0:
                return ((CategoryPageLambda) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                // the result is ignored; this always reports suspension
                ((CategoryPageLambda) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                ((CategoryPageLambda) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                ((CategoryPageLambda) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                return ((CategoryPageLambda) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CategoryPageLambda) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CategoryPageLambda) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CategoryPageLambda) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // Variant 0 gives the page buffer the load state, a reference to the
                        // binding's fileView and a handler bound to the page.
                        CompletionListener completion_listener = this.page.pageBuffer;
                        ObservableState live_data = this.page.getViewModel().loadState;
                        FileView fileView = ((FileBrowserBinding) this.page.getBinding()).fileView;
                        String referenceName = StringDecoder.decode(new byte[0], new byte[0]);
                        byte[] signatureBytes = new byte[0];
                        String referenceSignature = StringDecoder.decode(signatureBytes, new byte[0]);
                        // The reference is built from the FileView class and the two decoded
                        // strings, together with the file view instance.
                        DispatchReference dispatch_reference = new DispatchReference(2, fileView, FileView.class, referenceName, referenceSignature, 0, 1);
                        CategoryPageHandler handler = new CategoryPageHandler(this.page, null, 1);
                        // The label is set before the call, so a resumption lands in case 1
                        // instead of repeating the setup and dispatching twice.
                        this.label = 1;
                        if (completion_listener.dispatch(live_data, dispatch_reference, handler, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        // Reached when dispatch finished without suspending; control falls through
                        // to return Unit at once.
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        // A label other than 0 or 1 means the machine was resumed again after
                        // finishing, which is rejected.
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                return Unit.INSTANCE;
            case 1:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        int pageSize = CategoryPage.pageSize;
                        ObservableState live_data2 = this.page.getViewModel().resultState;
                        // Update index 0 ties this collector to the result state; variants 2 and 3
                        // use indexes 1 and 2 for the file and error states.
                        CategoryPageUpdate category_page_update = new CategoryPageUpdate(this.page, 0);
                        this.label = 1;
                        // The value returned by collect is not checked; the body returns
                        // COROUTINE_SUSPENDED after this step whatever collect does.
                        live_data2.flow.collect(category_page_update, this);
                        break;
                    // On resumption this body never completes normally: case 1 always throws.
                    case 1:
                        throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        int pageSize = CategoryPage.pageSize;
                        ObservableState live_data3 = this.page.getViewModel().fileState;
                        // Same pattern as variant 1, but over the file state with update index 1.
                        CategoryPageUpdate category_page_update2 = new CategoryPageUpdate(this.page, 1);
                        this.label = 1;
                        live_data3.flow.collect(category_page_update2, this);
                        break;
                    case 1:
                        throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        int pageSize = CategoryPage.pageSize;
                        ObservableState live_data4 = this.page.getViewModel().errorState;
                        // Same pattern again, over the error state with update index 2.
                        CategoryPageUpdate category_page_update3 = new CategoryPageUpdate(this.page, 2);
                        this.label = 1;
                        live_data4.flow.collect(category_page_update3, this);
                        break;
                    case 1:
                        throw pb.YSztUOuwC9CXKM7TZFni4wjvD(result);
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // Variant 4 uses a decoded constant as the cache key, while variant 5 uses
                        // the view model's pageKey.
                        String cacheKey = StringDecoder.decode(new byte[0], new byte[0]);
                        this.label = 1;
                        AdManager manager = AdManager.instance;
                        // withContext runs the CacheLoader on the IO dispatcher and resumes this
                        // machine when the loader finishes.
                        CoroutineContext dispatcher = DispatcherProvider.io;
                        // This case returns directly, suspended or Unit, so the break path after
                        // it is only taken on resumption.
                        return CoroutineLauncher.withContext(dispatcher, new CacheLoader(manager, cacheKey, this.page, null), this) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                return Unit.INSTANCE;
            case 5:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        int pageSize = CategoryPage.pageSize;
                        // The page key is read before the suspension, so the loader gets the key
                        // as it was at launch.
                        String pageKey = this.page.getViewModel().pageKey;
                        this.label = 1;
                        AdManager manager = AdManager.instance;
                        CoroutineContext dispatcher = DispatcherProvider.io;
                        if (CoroutineLauncher.withContext(dispatcher, new CacheLoader(manager, pageKey, this.page, null), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                // Runs only after the loader has finished, whether at once or after resumption;
                // pageKey is read again here, so a key changed during the wait is the one
                // refreshed.
                this.page.pageBuffer.refresh(this.page.getViewModel().pageKey);
                return Unit.INSTANCE;
            case 6:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        this.label = 1;
                        // Variant 6 waits 500 milliseconds and only then removes all views from
                        // the binding's container; a failure on resume skips the removal.
                        if (CoroutineLauncher.delay(500L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                ((FileBrowserBinding) this.page.getBinding()).container.removeAllViews();
                return Unit.INSTANCE;
            default:
                // The default body serves variant 7 and every unmatched value, and treats the page
                // as an Activity.
                Activity activity = this.page;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        String placement = StringDecoder.decode(new byte[0], new byte[0]);
                        String referenceName = StringDecoder.decode(new byte[0], new byte[0]);
                        byte[] signatureBytes = new byte[0];
                        String referenceSignature = StringDecoder.decode(signatureBytes, new byte[0]);
                        // The request config names the CategoryPage class and the decoded name and
                        // signature strings.
                        AdRequestConfig ad_request_config = new AdRequestConfig(0, activity, CategoryPage.class, referenceName, referenceSignature, 0, 2);
                        this.label = 1;
                        // The ad load is awaited; if it suspends, finishing is deferred until the
                        // coroutine resumes in case 1.
                        if (AdSdkBootstrap.loadAdForActivity(activity, placement, ad_request_config, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
                }
                // The activity finishes only after the ad load returns without throwing, since a
                // failed result is rethrown at throwOnFailure and never reaches this line.
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
